package de.zenvevan.data.favorite

/**
 * Content that the user can mark as a favourite (activities, directory pages, offers); its
 * BaseFavorite says how it is stored.
 */
interface FavoriteContent
