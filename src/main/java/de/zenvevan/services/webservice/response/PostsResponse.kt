package de.zenvevan.services.webservice.response

import de.zenvevan.data.Post

/** Answer of PINBOARD_GET_ALL_POSTS / PINBOARD_GET_MY_POSTS: the posts, newest first. */
class PostsResponse(var posts: ArrayList<Post>? = null) : BaseRestResponse()

/** Answer of PINBOARD_SHOW_POST, PINBOARD_NEW_POST and PINBOARD_NEW_POST_ANSWER: one post. */
class PostResponse(var post: Post? = null) : BaseRestResponse()
