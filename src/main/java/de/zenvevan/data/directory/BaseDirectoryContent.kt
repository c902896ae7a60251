package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet

/**
 * A node of a directory. The JSON "type" picks the class (see DirectoryContentAdapterFactory):
 * "folder" is a DirectoryFolder, "venues_folder" a VenuesFolderNode, "page" a Page, "website" a
 * Website, any other type stays a plain node. The title is BaseObjects'.
 */
open class BaseDirectoryContent(
    var id: Long = 0,
    var type: String? = null,
    var images: ArrayList<ImageSet>? = null
) : BaseObjects()
