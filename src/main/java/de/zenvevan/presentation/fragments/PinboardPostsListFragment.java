/*
 * Keeps two lists: mPosts holds the last server result for the tab, and mShownPosts holds the part
 * of it that matches the search query. PostsAdapter and the click listener both read mShownPosts.
 * Each load replaces mPosts and filters it again with the parent's current query. Each query
 * change filters again without calling the server. setupSearchView attaches that query handling to
 * the SearchView it is given.
 */
package de.zenvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import de.zenvevan.R;
import de.zenvevan.data.Post;
import de.zenvevan.managers.PinboardManager;
import de.zenvevan.presentation.BaseNavigationActivity;
import de.zenvevan.presentation.components.views.CircleImageView;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.webservice.response.PostsResponse;
import de.zenvevan.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One tab of the pinboard: all posts or the user's own (int argument "tab.key", a Tab ordinal),
 * newest first, loaded on resume and filtered by the pinboard's search query (title, text,
 * author). A tap shows the post in the details pane.
 */
public class PinboardPostsListFragment extends BaseFragment implements PinboardFragment.OnSearchConfigurator {

    /**
     * The "tab.key" argument carries these ordinals, so reordering the constants changes which tab
     * a given argument selects.
     */
    public enum Tab { ALL, MINE }

    /**
     * ALL unless the arguments choose another tab.
     */
    private Tab mTab = Tab.ALL;
    /**
     * Full result of the last successful load, in server order.
     */
    private final ArrayList<Post> mPosts = new ArrayList<>();
    /**
     * Filtered part of mPosts in the same order; adapter and click positions index this list.
     */
    private final ArrayList<Post> mShownPosts = new ArrayList<>();
    /**
     * Null until onCreateView; filter checks it before notifying.
     */
    private PostsAdapter mAdapter;

    public PinboardPostsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createFragmentView(R.layout.screen_pinboard, inflater, container);
        if (getArguments() != null) {
            // An ordinal outside the enum throws ArrayIndexOutOfBoundsException; without the key,
            // ALL is used.
            mTab = Tab.values()[getArguments().getInt("tab.key", Tab.ALL.ordinal())];
        }
        ListView listView = view.findViewById(R.id.pinboard_posts_list);
        mAdapter = new PostsAdapter();
        listView.setAdapter(mAdapter);
        // The post is taken from mShownPosts, the list the adapter shows, so a position in a
        // filtered list maps to the right post.
        listView.setOnItemClickListener((parent, itemView, position, id) -> showPost(mShownPosts.get(position)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the tab current after returning from the details or a
        // reply.
        loadPosts();
    }

    @Override
    public void onRetryButtonTapped() {
        super.onRetryButtonTapped();
        loadPosts();
    }

    private void loadPosts() {
        showLoadingProgressBar();
        // The boolean asks for the user's own posts only; the callback type follows the same
        // choice.
        PinboardManager.INSTANCE.loadPosts(mTab == Tab.MINE, new BaseResponseHandler<PostsResponse>(
                mTab == Tab.MINE ? CallbackType.PINBOARD_GET_MY_POSTS : CallbackType.PINBOARD_GET_ALL_POSTS) {
            @Override
            public boolean handleSuccess(PostsResponse response) {
                // Cleared first, so a null posts list gives an empty tab rather than stale rows.
                mPosts.clear();
                if (response.getPosts() != null) mPosts.addAll(response.getPosts());
                // Reapplies the parent's query, so a reload keeps the current filter.
                filter(currentQuery());
                return false;
            }
        });
    }

    private void showPost(Post post) {
        // The details go to the activity's right content area; outside a BaseNavigationActivity a
        // tap does nothing.
        if (!(getActivity() instanceof BaseNavigationActivity)) return;
        ((BaseNavigationActivity) getActivity()).changeRightContentIfExists(PinboardPostDetailsFragment.newInstance(post.getId()), false);
    }

    @Override
    public void setupSearchView(SearchView searchView) {
        if (searchView == null) return;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting and typing both filter at once, on the local list only.
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        // The query already in the view is applied at once, so text that is already there filters
        // the list straight away.
        filter(searchView.getQuery().toString());
    }

    private String currentQuery() {
        Fragment parent = getParentFragment();
        // Outside a PinboardFragment the query is empty, so all posts are shown.
        return parent instanceof PinboardFragment ? ((PinboardFragment) parent).getCurrentSearchQuery() : "";
    }

    /**
     * Shows the posts whose title, text or author holds the query (any case); empty: all.
     */
    private void filter(String query) {
        // Null becomes empty; for example "  Golf " becomes "golf" and matches a title "Golf Day".
        // Locale.ROOT keeps lowercasing independent of the device language.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        mShownPosts.clear();
        for (Post post : mPosts) {
            if (needle.isEmpty() || contains(post.getTitle(), needle) || contains(post.getText(), needle)
                    || contains(post.getProfileName(), needle)) {
                mShownPosts.add(post);
            }
        }
        // The adapter is null before onCreateView; the lists are still updated for later.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private static boolean contains(String value, String needle) {
        // Null fields never match, so a post without a title can still match by its text or
        // author.
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    private class PostsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mShownPosts.size();
        }

        @Override
        public Post getItem(int position) {
            return mShownPosts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The post id serves as the row id.
            return mShownPosts.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; only new rows are inflated, through data
            // binding.
            View row = convertView != null ? convertView
                    : DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.post_list_item, parent, false).getRoot();
            Post post = getItem(position);
            ((TextView) row.findViewById(R.id.post_item_title)).setText(post.getTitle());
            ((TextView) row.findViewById(R.id.post_item_text)).setText(post.getText());
            ((TextView) row.findViewById(R.id.post_item_author)).setText(String.format(getString(R.string.by), post.getProfileName()));
            // A null or empty date shows an empty cell; otherwise the date is parsed with
            // DateTime.parse and shown as day.month.year hour:minute.
            String date = post.getPostUpdatedDate();
            ((TextView) row.findViewById(R.id.post_item_date)).setText(
                    Utils.isNullOrEmpty(date) ? "" : DateTime.parse(date).toString(DateTimeFormat.forPattern("dd.MM.yyyy HH:mm")));
            CircleImageView image = row.findViewById(R.id.post_item_image);
            // A valid URL loads the avatar; otherwise any pending load on this recycled view is
            // cancelled first, so it cannot later replace the placeholder.
            if (!Utils.isImageUrlInvalid(post.getProfileImageUrl())) {
                Picasso.get().load(post.getProfileImageUrl()).into(image);
            } else {
                Picasso.get().cancelRequest(image);
                image.setImageResource(R.drawable.brand_placeholder);
            }
            return row;
        }
    }
}
