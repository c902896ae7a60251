/*
 * Loads one pinboard post by the id kept in the fragment's arguments, then fills the title, the
 * post's own row and one NormalPostItemList per answer. The loaded Post is kept in mPost and the
 * inflated view in mView, and updateUI needs both. Replying is a chain of callbacks:
 * replyButtonClicked starts the login validator, the validator calls showReplyDialog, and the
 * dialog hands the text to onDialogReplyClicked. That method sends the answer and then reloads the
 * post through loadPost, so the new answer appears.
 */
package de.zenvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.zenvevan.R;
import de.zenvevan.data.Post;
import de.zenvevan.managers.PinboardManager;
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator;
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPinboard;
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContextReply;
import de.zenvevan.presentation.components.views.NormalPostItemList;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.webservice.response.PostResponse;

/**
 * A pinboard post with its answers (PINBOARD_SHOW_POST), shown in the details pane. Reply asks
 * for the pinboard's login, then opens PinboardReplyDialogFragment; its answer is posted
 * (PINBOARD_NEW_POST_ANSWER) and the post reloaded.
 */
public class PinboardPostDetailsFragment extends BaseFragment implements PinboardReplyDialogFragment.PinboardReplyDialogListener {
    /**
     * Bundle key that newInstance writes and postId reads; both must use this same key.
     */
    private static final String POST_ID_KEY = "post.id";
    public static final String REPLY_DIALOG_TAG = "PinboardReplyDialogFragment";

    private final AccountLoginValidator mAccountLoginValidator = new AccountLoginValidator();
    /**
     * Null until the first PINBOARD_SHOW_POST load succeeds; updateUI, replyButtonClicked and
     * showReplyDialog all do nothing while it is null.
     */
    private Post mPost;
    private View mView;

    /**
     * The id goes into the arguments, which the fragment framework keeps when it recreates the
     * fragment, so postId still works after recreation.
     */
    public static PinboardPostDetailsFragment newInstance(int postId) {
        PinboardPostDetailsFragment fragment = new PinboardPostDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(POST_ID_KEY, postId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor, needed because the framework recreates fragments by reflection;
     * the id comes only from the arguments.
     */
    public PinboardPostDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.createFragmentView(R.layout.pinboard_post_details, inflater, container);
        // The listener is set before the load starts, so a tap during loading reaches
        // replyButtonClicked, which ignores it while mPost is null.
        mView.findViewById(R.id.post_details_reply_button).setOnClickListener(v -> replyButtonClicked());
        // Each newly created view starts a fresh load, so coming back to this fragment shows the
        // current answers.
        loadPost();
        return mView;
    }

    private int postId() {
        // requireArguments throws if no arguments were set; getInt gives 0 when the key is absent.
        return requireArguments().getInt(POST_ID_KEY);
    }

    private void loadPost() {
        showLoadingProgressBar();
        PinboardManager.INSTANCE.loadPost(postId(), new BaseResponseHandler<PostResponse>(CallbackType.PINBOARD_SHOW_POST) {
            @Override
            public boolean handleSuccess(PostResponse response) {
                // The response's post replaces any earlier one; if it is null, updateUI returns at
                // once and the old rows stay.
                mPost = response.getPost();
                updateUI();
                return false;
            }
        });
    }

    @Override
    public void onRetryButtonTapped() {
        super.onRetryButtonTapped();
        loadPost();
    }

    /**
     * Redraws everything from mPost, so it can run after every load without keeping other state.
     */
    private void updateUI() {
        if (mPost == null || mView == null) return;
        ((TextView) mView.findViewById(R.id.post_details_title)).setText(mPost.getTitle());
        bind(mView.findViewById(R.id.post_details_post_view), mPost);
        LinearLayout answers = mView.findViewById(R.id.post_details_answers);
        // Old answer rows are removed first, so a reload after a reply does not show the answers
        // twice.
        answers.removeAllViews();
        // Each answer gets its own new row, bound in the same way as the main post.
        for (Post answer : mPost.getAnswers()) {
            NormalPostItemList answerView = new NormalPostItemList(getContext());
            bind(answerView, answer);
            answers.addView(answerView);
        }
    }

    /**
     * Shared by the main post and each answer; the post's text goes into the row's title slot.
     */
    private static void bind(NormalPostItemList view, Post post) {
        view.setTitle(post.getText());
        view.setProfileName(post.getProfileName());
        view.setPostDate(post.getPostUpdatedDate());
        view.setImage(post.getProfileImageUrl());
    }

    /**
     * The reply dialog shows the user's pinboard profile, so the pinboard's login (and a
     * registered profile) comes first.
     */
    private void replyButtonClicked() {
        // Without a loaded post there is nothing to answer, so the login flow is not started.
        if (mPost == null) return;
        // showReplyDialog is passed as the callback, so the dialog opens only when the validator
        // calls it back, possibly after the fragment has been detached.
        mAccountLoginValidator.initiateUserLogin(getContext(),
                new ContextualLoginBehaviourForPinboard(new PinboardValidatedUserActionContextReply(this::showReplyDialog)));
    }

    private void showReplyDialog() {
        // isAdded guards getChildFragmentManager, which throws when the fragment is not attached,
        // as it can be once the login flow ends.
        if (!isAdded() || mPost == null) return;
        PinboardReplyDialogFragment dialog = PinboardReplyDialogFragment.newInstance(mPost);
        dialog.setListener(this);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.show(getChildFragmentManager(), REPLY_DIALOG_TAG);
    }

    @Override
    public void onDialogReplyClicked(int postId, String message) {
        // The post id comes from the dialog, not from mPost.
        showLoadingProgressBar();
        PinboardManager.INSTANCE.addPostAnswer(postId, message, new BaseResponseHandler<PostResponse>(CallbackType.PINBOARD_NEW_POST_ANSWER) {
            @Override
            public boolean handleSuccess(PostResponse response) {
                // The whole post is reloaded rather than adding the answer locally, so the list
                // shows what the server returns.
                loadPost();
                return true;
            }
        });
    }
}
