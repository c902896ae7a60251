package de.zenvevan.data.directory

import de.zenvevan.data.ImageSet
import java.io.Serializable

/**
 * A node of a directory. The JSON "type" picks the class (see DirectoryContentDeserializer):
 * "folder" is a DirectoryFolder, "venues_folder" a VenuesFolderNode, any other type stays a
 * plain node.
 */
open class BaseDirectoryContent(
    var id: Long = 0,
    var type: String? = null,
    var title: String? = null,
    var images: ArrayList<ImageSet>? = null
) : Serializable
