package de.zenvevan.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A pinboard post (deep-link details type POST/POSTS): title, text, the author's pinboard name and
 * image, the time it was last updated (ISO 8601; an answer dates its post too) and its answers.
 */
public class Post implements Serializable {
    private int id;
    private String title;
    private String text;
    private String profileName;
    private String profileImageUrl;
    private String postUpdatedDate;
    private ArrayList<Post> answers = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getPostUpdatedDate() {
        return postUpdatedDate;
    }

    public ArrayList<Post> getAnswers() {
        // This never returns null. If answers is null, a new empty list is returned on each call,
        // and anything added to it is not kept.
        return answers != null ? answers : new ArrayList<>();
    }
}
