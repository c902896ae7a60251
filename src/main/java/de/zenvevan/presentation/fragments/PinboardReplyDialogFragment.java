/*
 * Dialog for replying to one pinboard post. The post arrives as a serialized argument and is shown
 * above a reply form filled with the current user's pinboard name and image and the current time.
 * Submitting by the keyboard's done action or by the reply button sends the post id and the typed
 * text to a listener set by the caller, then closes the dialog.
 */
package de.zenvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import de.zenvevan.R;
import de.zenvevan.data.Post;
import de.zenvevan.data.user.PinboardProfile;
import de.zenvevan.managers.UserManager;
import de.zenvevan.presentation.components.views.FormPostItemList;
import de.zenvevan.presentation.components.views.NormalPostItemList;
import de.zenvevan.utils.UtilsDate;

import org.joda.time.DateTime;

public class PinboardReplyDialogFragment extends DialogFragment {
    /**
     * Argument key under which newInstance stores the post and onCreateView reads it back.
     */
    private static final String POST_OBJECT_KEY = "post.object.key";

    private FormPostItemList mFormPostView;
    private NormalPostItemList mNormalPostView;
    private PinboardReplyDialogListener mListener;

    private Post mPost;

    /**
     * Passing the post through the arguments rather than a field lets it survive recreation of the
     * fragment.
     */
    public static PinboardReplyDialogFragment newInstance(Post post) {
        PinboardReplyDialogFragment fragment = new PinboardReplyDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(POST_OBJECT_KEY,post);
        fragment.setArguments(args);

        return fragment;
    }

    public interface PinboardReplyDialogListener {
        void onDialogReplyClicked(int postId, String message);
    }

    /**
     * The listener is kept only in a field, so after the system recreates the dialog it is null
     * until set again, and replies are dropped.
     */
    public void setListener(PinboardReplyDialogListener listener){
        mListener = listener;
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public PinboardReplyDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it is done here before the layout is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Opens the soft keyboard when the dialog gets focus, so the user can type straight away.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View view = inflater.inflate(R.layout.screen_pinboard_reply_dialog, container, false);

        TextView headerTitle = view.findViewById(de.promptus.mssngr.krallerhof.R.id.header_title);
        mNormalPostView = view.findViewById(R.id.post_normal_view);
        mFormPostView = view.findViewById(R.id.post_form_view);

        headerTitle.setText(getString(R.string.post_reply_info));
        mNormalPostView.setSeparatorViewVisibility(View.GONE);

        mPost = (Post) getArguments().getSerializable(POST_OBJECT_KEY);
        updateUI();

        return view;
    }

    public void updateUI() {
        // With no post, the views stay blank and no submit handlers are attached.
        if (mPost == null) {
            return;
        }

        mNormalPostView.setTitle(mPost.getText());
        mNormalPostView.setProfileName(mPost.getProfileName());
        mNormalPostView.setPostDate(mPost.getPostUpdatedDate());
        mNormalPostView.setImage(mPost.getProfileImageUrl());


        // Assumes a logged-in user with a pinboard profile; the form shows that profile, not the
        // post's author.
        PinboardProfile profile = UserManager.INSTANCE.getUser().getPinboardProfile();

        mFormPostView.setImage(profile.getImageUrl());
        mFormPostView.setPostAuthorText(String.format(getString(R.string.by),profile.getName()));
        mFormPostView.setPostDateText(UtilsDate.INSTANCE.getTimeFormatted(DateTime.now()));
        mFormPostView.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                doneButtonClicked();
                return true;
            }
            return false;
        });

        mFormPostView.setReplyButtonAction(v -> {
            doneButtonClicked();
        });
    }

    private void doneButtonClicked() {
        String content = mFormPostView.getStringFromEditText();
        // Zero-length input does nothing and the dialog stays open; text made only of spaces still
        // counts as content.
        if (!(content.length() > 0)) {
            return;
        }

        // The keyboard is hidden before the dialog is dismissed, and the listener is called last,
        // after the dialog closes.
        mFormPostView.dismissKeyboard();
        dismiss();
        if (mListener != null) {
            mListener.onDialogReplyClicked(mPost.getId(), content);
        }
    }

}
