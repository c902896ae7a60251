/*
 * Walks the child and guardian registration forms through Robolectric, from picking or drawing an
 * image to the value the server stores for the saved record. The photo test registers an activity
 * for the crop action, so a crop intent can resolve. It then feeds the gallery, camera and crop
 * results back through the shadow activity, checking each intent the form starts by its request
 * code. The signature test builds the signature activity from the exact intent the form started
 * and relays that activity's result code and intent back to the form. Both tests end by saving the
 * form and comparing the field value with the one read back through storedValue.
 */
package de.zenvevan.kids

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import de.zenvevan.R
import de.zenvevan.presentation.RegistrationSignatureActivity
import de.zenvevan.presentation.fragments.ChildRegistrationFormFragment
import de.zenvevan.presentation.fragments.GuardianRegistrationFormFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Jobs 4 and 5: the kid's photo (picked, cropped) and the guardian's signature (drawn).
 */
@RunWith(RobolectricTestRunner::class)
class KidsPhotoSignatureTest : KidsClubTestSupport() {

    /**
     * Reads back what the server stored for one field. It takes the id of element 0 of the named
     * kids-club collection, fetches that object's edit form and returns the value of the one field
     * whose id matches. Only the first object is ever looked at, and single throws if no field, or
     * more than one field, has that id.
     */
    private fun storedValue(objects: String, field: String): String {
        val id = serverKidsClub().getAsJsonArray(objects)[0].asJsonObject.get("id").asInt
        return http("GET", "v3/kids_club/$objects/$id/edit").second.getAsJsonArray("fields")
            .single { it.asJsonObject.get("id").asString == field }.asJsonObject.get("value").asString
    }

    @Test
    fun kidsPhotoIsPickedCroppedAndSent() {
        checkInWithStay()
        val crop = ComponentName("org.example.crop", "org.example.crop.CropActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(crop)
            addIntentFilterForActivity(crop, IntentFilter("com.android.camera.action.CROP").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("image/*")
            })
        }
        open()
        overview().requireView().findViewById<View>(R.id.add_child_button).performClick()
        val kid = form(ChildRegistrationFormFragment::class.java)
        kid.field("photo").view.findViewById<View>(R.id.binary_button).performClick()
        // Item 0 of the latest dialog must start an activity for result with request code 201,
        // which this test treats as the gallery pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(201, gallery.requestCode)

        // The picked file's 64 bytes are arbitrary. Its file uri is sent back as the pick's result
        // data and must reappear as the data of the crop intent (request code 203).
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropping = shadowOf(activity).nextStartedActivityForResult
        assertEquals(203, cropping.requestCode)
        assertEquals(Uri.fromFile(picked), cropping.intent.data)

        // The crop result comes back with no intent. The file written here beforehand is the only
        // output the crop leaves, and the field value read next must be a base64 data URL with the
        // jpg prefix.
        File(activity.cacheDir, "profile-photo.jpg").writeBytes(ByteArray(80) { it.toByte() })
        shadowOf(activity).receiveResult(cropping.intent, Activity.RESULT_OK, null)
        val photo = kid.field("photo").field.value as String
        assertTrue(photo.startsWith("data:image/jpg;base64,"))
        // the camera and then the crop get a content uri of the photo file, which they may write to
        kid.field("photo").view.findViewById<View>(R.id.binary_button).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(1)
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Item 1 starts request code 202 with an EXTRA_OUTPUT uri, and the next assertion requires
        // that uri to have the content scheme.
        val photoUri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(listOf(202, "content"), listOf(camera.requestCode, photoUri.scheme))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // After the camera result, the crop intent uses the camera's uri as both its data and its
        // output. It must also carry FLAG_GRANT_WRITE_URI_PERMISSION, which the bitwise and on the
        // flags checks.
        val croppingTaken = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(photoUri, photoUri), listOf(croppingTaken.data, croppingTaken.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)))
        assertTrue(croppingTaken.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)

        // The required fields are filled so that the save goes through. Once overview() finds the
        // list screen again, the server's stored photo must equal the value the field held.
        kid.type("first_name", "Lena")
        kid.type("last_name", "Berger")
        kid.date("birthday", 2019, 5, 4)
        kid.saveButton.performClick()
        overview()
        assertEquals(photo, storedValue("kids", "photo"))
    }

    /**
     * Dispatches one down, move and up sequence at x 10, 40 and 60, with y at half of x: (10,5),
     * (40,20) and (60,30). The pad therefore holds a single stroke before any button is pressed.
     */
    private fun RegistrationSignatureActivity.draw() {
        val pad = findViewById<View>(R.id.finger_paint_view)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 60f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0))
        }
    }

    @Test
    fun guardiansSignatureIsDrawnAndSent() {
        checkInWithStay()
        open()
        overview().requireView().findViewById<View>(R.id.add_guardian_button).performClick()
        val guardian = form(GuardianRegistrationFormFragment::class.java)

        // Each call taps the signature field, checks request code 1001, builds the signature
        // activity from that started intent, draws, and runs the given action, which must finish
        // the activity. It then hands the activity's result code and intent to the form. The
        // return value is the result intent only for RESULT_OK, so any other code gives null.
        fun sign(action: RegistrationSignatureActivity.() -> Unit): Intent? {
            guardian.field("signature").view.findViewById<View>(R.id.binary_button).performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(1001, started.requestCode)
            val signature = Robolectric.buildActivity(RegistrationSignatureActivity::class.java, started.intent).setup().get()
            signature.draw()
            signature.action()
            assertTrue(signature.isFinishing)
            shadowOf(activity).receiveResult(started.intent, shadowOf(signature).resultCode, shadowOf(signature).resultIntent)
            return shadowOf(signature).resultIntent.takeIf { shadowOf(signature).resultCode == Activity.RESULT_OK }
        }

        // Cancel ends with a code other than RESULT_OK, so sign returns null even though a stroke
        // was drawn.
        assertNull(sign { findViewById<View>(R.id.cancel_button).performClick() })
        // cleared: saved without a signature, the field keeps none
        val empty = sign {
            findViewById<View>(R.id.signature_clear_button).performClick()
            findViewById<View>(R.id.save_button).performClick()
        }
        // A save after clearing still returns an intent, but one without the base64 extra, and the
        // form field stays null.
        assertTrue(empty != null && !empty.hasExtra(RegistrationSignatureActivity.SIGNATURE_BASE64))
        assertNull(guardian.field("signature").field.value)

        // A save after drawing returns the data URL in SIGNATURE_BASE64, and the form stores that
        // string unchanged as the field value.
        val signed = sign { findViewById<View>(R.id.save_button).performClick() }!!
        val value = signed.getStringExtra(RegistrationSignatureActivity.SIGNATURE_BASE64)!!
        assertTrue(value.startsWith("data:image/jpg;base64,"))
        assertEquals(value, guardian.field("signature").field.value)

        // The guardian's names and phone are filled so that the save is accepted, and the server
        // must then hold the same signature string.
        guardian.type("first_name", "Anna")
        guardian.type("last_name", "Berger")
        guardian.type("phone", "1234")
        guardian.saveButton.performClick()
        overview()
        assertEquals(value, storedValue("guardians", "signature"))
    }
}
