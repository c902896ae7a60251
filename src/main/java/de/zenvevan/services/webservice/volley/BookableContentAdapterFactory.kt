/*
 * Hooks into Gson as a factory that gives an adapter only when BookableContent itself is asked
 * for. Reading parses each value into a JSON tree, looks up its type name in a three-entry map and
 * lets Gson read the tree as that class. Writing serialises the concrete object and adds the
 * matching name back.
 */
package de.zenvevan.services.webservice.volley

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.directory.Page
import de.zenvevan.data.offer.Offer

/**
 * Reads a booking's bookable content as the class its "type" names: "activity" an Activity,
 * "page" a directory Page, "offer" an Offer; written back with its type.
 */
class BookableContentAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson try its next factory, and because this check is exact, reading
        // the tree as Activity, Page or Offer does not come back here.
        if (type.rawType != BookableContent::class.java) return null
        val classes = mapOf(ACTIVITY to Activity::class.java, PAGE to Page::class.java, OFFER to Offer::class.java)
        val tree = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<BookableContent>() {
            override fun write(out: JsonWriter, value: BookableContent?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val json = gson.toJsonTree(value) as JsonObject
                // The name is found by exact class, so any class outside the map is written
                // without a type field.
                classes.entries.firstOrNull { it.value == value.javaClass }?.let { json.addProperty("type", it.key) }
                tree.write(out, json)
            }

            override fun read(reader: JsonReader): BookableContent? {
                val json = tree.read(reader)
                if (json == null || json.isJsonNull) return null
                val typeName = json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString
                // A missing, null or unlisted type falls back to Page, so a type of event is read
                // as a Page.
                val clazz = classes[typeName] ?: Page::class.java
                return gson.fromJson(json, clazz)
            }
        } as TypeAdapter<T>
    }

    companion object {
        const val ACTIVITY = "activity"
        const val PAGE = "page"
        const val OFFER = "offer"
    }
}
