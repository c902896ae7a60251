package de.zenvevan.data.directory

/**
 * Node that opens the list of the brand's hotels.
 */
class VenuesFolderNode : BaseDirectoryContent()
