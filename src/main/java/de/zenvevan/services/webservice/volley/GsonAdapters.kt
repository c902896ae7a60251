/*
 * Holds the custom Gson pieces that turn server JSON into model types. A deserializer fills image
 * sets by ratio and size, two factories choose a concrete class for directory and offer entries
 * from their "type" field, and an adapter converts joda DateTime values. Both factories decline
 * every type except their exact base class, read each value into a JSON tree so its type can be
 * inspected, then hand the tree to the adapter of the chosen class. None of these acts until it is
 * registered on a GsonBuilder.
 */
package de.zenvevan.services.webservice.volley

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import de.zenvevan.data.ImageSet
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.data.directory.Website
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.webservice.WSConstants
import java.lang.reflect.Type

/**
 * Reads {"1:1": {"S": url, ...}, "2:1": {...}, "3:1": {...}} into the ImageSet field ratio_size;
 * unknown ratios and sizes are skipped.
 */
class ImageSetDeserializer : JsonDeserializer<ImageSet> {
    /**
     * Maps each JSON ratio key to the ImageSet field-name prefix, and a ratio key not listed here
     * drops its whole size object.
     */
    private val ratios = mapOf(
        WSConstants.API_IMAGE_1_TO_1 to "oneToOne",
        WSConstants.API_IMAGE_2_TO_1 to "twoToOne",
        WSConstants.API_IMAGE_3_TO_1 to "threeToOne"
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ImageSet {
        val imageSet = ImageSet()
        // Both the set and each ratio's value must be JSON objects, since asJsonObject throws on
        // any other element.
        for ((ratio, sizes) in json.asJsonObject.entrySet()) {
            val prefix = ratios[ratio] ?: continue
            for ((size, url) in sizes.asJsonObject.entrySet()) {
                // Field names are built as prefix, underscore and size, so the 1:1 ratio with size
                // S looks up oneToOne_S; a missing field throws, and runCatching turns that into a
                // skip.
                val field = runCatching { ImageSet::class.java.getDeclaredField("${prefix}_$size") }.getOrNull() ?: continue
                // Lets set write the field even when it is not public.
                field.isAccessible = true
                // A JSON null clears the field, and any other value is stored as its string form.
                field.set(imageSet, if (url.isJsonNull) null else url.asString)
            }
        }
        return imageSet
    }
}

/**
 * Reads a directory node as the class its "type" names (folder, venues_folder, page, website),
 * any other type as a plain BaseDirectoryContent.
 */
class DirectoryContentAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != BaseDirectoryContent::class.java) return null
        // The delegate adapter skips this factory, so a plain BaseDirectoryContent is read by
        // reflection instead of landing back in this adapter in an endless loop.
        val plain = gson.getDelegateAdapter(this, TypeToken.get(BaseDirectoryContent::class.java))
        // The subclass adapters are fetched once per create call and reused for every value.
        val folder = gson.getAdapter(DirectoryFolder::class.java)
        val venuesFolder = gson.getAdapter(VenuesFolderNode::class.java)
        val page = gson.getAdapter(Page::class.java)
        val website = gson.getAdapter(Website::class.java)
        val tree = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<BaseDirectoryContent>() {
            // Writing picks the adapter by runtime class and adds no type field of its own.
            override fun write(out: JsonWriter, value: BaseDirectoryContent?) = when (value) {
                is DirectoryFolder -> folder.write(out, value)
                is VenuesFolderNode -> venuesFolder.write(out, value)
                is Page -> page.write(out, value)
                is Website -> website.write(out, value)
                else -> plain.write(out, value)
            }

            override fun read(reader: JsonReader): BaseDirectoryContent? {
                val json = tree.read(reader)
                if (json == null || json.isJsonNull) return null
                // A missing or null type goes to the plain adapter, and so does any name not
                // listed here.
                return when (json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString) {
                    WSConstants.API_FOLDER -> folder.fromJsonTree(json)
                    WSConstants.API_VENUES_FOLDER -> venuesFolder.fromJsonTree(json)
                    WSConstants.API_PAGE -> page.fromJsonTree(json)
                    WSConstants.API_WEBSITE -> website.fromJsonTree(json)
                    else -> plain.fromJsonTree(json)
                }
            }
        } as TypeAdapter<T>
    }
}

/**
 * Reads an entry of an offer folder as the class its "type" names: "offer_website" an
 * OfferWebsite, any other an Offer.
 */
class OfferContentAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != BaseOfferContent::class.java) return null
        // The Offer adapter is also the fallback for every type name except the website one.
        val offer = gson.getAdapter(Offer::class.java)
        val offerWebsite = gson.getAdapter(OfferWebsite::class.java)
        val tree = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<BaseOfferContent>() {
            override fun write(out: JsonWriter, value: BaseOfferContent?) = when (value) {
                is OfferWebsite -> offerWebsite.write(out, value)
                else -> offer.write(out, value as Offer?)
            }

            override fun read(reader: JsonReader): BaseOfferContent? {
                val json = tree.read(reader)
                if (json == null || json.isJsonNull) return null
                return when (json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString) {
                    OFFER_WEBSITE -> offerWebsite.fromJsonTree(json)
                    else -> offer.fromJsonTree(json)
                }
            }
        } as TypeAdapter<T>
    }

    companion object {
        const val OFFER_WEBSITE = "offer_website"
    }
}

/**
 * Reads and writes joda DateTimes as ISO 8601 strings, keeping the offset the string names.
 */
class DateTimeAdapter : TypeAdapter<org.joda.time.DateTime>() {
    override fun write(out: JsonWriter, value: org.joda.time.DateTime) {
        out.value(value.toString())
    }

    /**
     * Parsing is left to UtilsDate.stringToDateTime, and a JSON null token makes nextString throw
     * rather than yield null.
     */
    override fun read(reader: JsonReader): org.joda.time.DateTime =
        de.zenvevan.utils.UtilsDate.stringToDateTime(reader.nextString())
}
