package de.zenvevan.data.directory

/**
 * Folder node; its nodes are shown when it is opened.
 */
class DirectoryFolder(var nodes: ArrayList<BaseDirectoryContent> = ArrayList()) : BaseDirectoryContent()
