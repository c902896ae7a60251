/*
 * Compound row for writing an answer to a post: it inflates its own layout, shows author, date and
 * avatar, and exposes an edit text whose content controls the reply button. The reply button
 * starts disabled and is switched on and off as the text changes, while callers attach the click
 * and editor-action handlers and read back the typed string.
 */
package de.zenvevan.presentation.components.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import de.zenvevan.R;
import de.zenvevan.utils.Utils;

public class FormPostItemList extends LinearLayout {

    /**
     * Public, so callers can reach the edit text directly as well as through the helper methods
     * below.
     */
    public EditText mEditText;
    private CircleImageView mImage;
    private TextView mPostAuthor;
    private TextView mPostDate;
    private ImageButton mReplyImageButton;


    public FormPostItemList(Context context) {
        super(context);
        init();
    }

    public FormPostItemList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // Attaching to this layout is what lets the following findViewById calls find the inflated
        // children.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.post_form_item_list, this, true);
        mImage = findViewById(R.id.circle_image_view);
        mEditText = findViewById(R.id.postAnswerEditText);
        mPostAuthor = findViewById(R.id.post_author_text_view);
        mPostDate = findViewById(R.id.post_date);
        mReplyImageButton = findViewById(R.id.imageViewReply);
        // The reply button starts disabled because the edit text is empty at this point.
        enableReplyButton(false);
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any non-empty text, even just whitespace, enables the reply button; clearing the
                // text disables it again.
                boolean enableReply = (s.length() > 0);
                enableReplyButton(enableReply);
            }
        });

    }

    public void setImage(String url) {
        // Invalid URLs are ignored and the previously shown image stays in place.
        if (Utils.isImageUrlInvalid(url)) {
            return;
        }
        Picasso.get().load(url).into(mImage);
    }

    public String getStringFromEditText() {
        return mEditText.getText().toString();
    }

    public void setPostAuthorText(String authorName) {
        this.mPostAuthor.setText(authorName);
    }

    public void setPostDateText(String date) {
        this.mPostDate.setText(date);

    }

    public void setEditText(String text) {
        this.mEditText.setText(text);
        // Moves the cursor to the end of the new text, so setting "abc" puts the caret at position
        // 3.
        this.mEditText.setSelection(text.length());
    }

    public void dismissKeyboard() {
        // Uses the edit text's window token, so this only has an effect while the view is attached
        // to a window.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        this.mEditText.setOnEditorActionListener(actionListener);
    }

    public void setReplyButtonAction(View.OnClickListener replyAction) {
        this.mReplyImageButton.setOnClickListener(replyAction);
    }

    public void enableReplyButton(boolean enableReply) {
        // Enabled state is shown by tinting the icon with one of two colours and also blocking
        // clicks, keeping look and behaviour in step.
        mReplyImageButton.setColorFilter(getResources().getColor(enableReply ? R.color.reply_icon_enabled : R.color.dark_gray));
        mReplyImageButton.setEnabled(enableReply);
    }
}
