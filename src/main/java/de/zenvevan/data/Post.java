package de.zenvevan.data;

import java.io.Serializable;

/**
 * A pinboard post (deep-link details type POST/POSTS). Its members come with the pinboard.
 */
public class Post implements Serializable {
}
