package de.zenvevan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import de.zenvevan.R
import java.io.File

/**
 * Picks a photo for the activity: from the gallery (result REQUEST_GALLERY) or the camera
 * (REQUEST_CAMERA, written to [currentPhotoUri]), then cropped square into [currentPhotoUri]. The
 * other apps get that file through a content uri of the app's FileProvider.
 */
class PhotoSelectUtils(private val activity: Activity) {

    /** The file the camera and the crop write to. */
    var currentPhotoUri: Uri? = null
        private set

    /**
     * Asks gallery or camera and starts it.
     */
    fun selectImage() {
        val photoUri = Uri.fromFile(File(activity.cacheDir, "$PHOTO_FILE_NAME.jpg"))
        currentPhotoUri = photoUri
        val sources = arrayOf(activity.getString(R.string.profile_select_image_gallery), activity.getString(R.string.profile_select_image_camera))
        AlertDialog.Builder(activity)
            .setTitle(R.string.profile_select_image)
            .setItems(sources) { _, which ->
                if (which == 0) {
                    start(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
                } else {
                    start(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared(photoUri)), REQUEST_CAMERA)
                }
            }
            .show()
    }

    /**
     * Crops the picked photo (data's uri, else output) square into output. Without a crop app the
     * photo is copied there as it is.
     */
    fun startCropIntent(data: Intent?, requestCode: Int, output: Uri?) {
        val sharedOutput = output?.let { shared(it) }
        val source = data?.data ?: sharedOutput ?: return
        val crop = Intent(CROP_ACTION)
            .setDataAndType(source, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra(MediaStore.EXTRA_OUTPUT, sharedOutput)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The grant reaches the output only through the clip data.
        sharedOutput?.let { crop.clipData = ClipData.newRawUri(null, it) }
        if (crop.resolveActivity(activity.packageManager) != null) {
            start(crop, requestCode)
        } else if (output?.path != null && source != sharedOutput) {
            activity.contentResolver.openInputStream(source)?.use { input ->
                File(output.path!!).outputStream().use { input.copyTo(it) }
            }
        }
    }

    /** The content uri through which another app may read and write this file uri's file. */
    private fun shared(fileUri: Uri): Uri =
        FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", File(fileUri.path!!))

    private fun start(intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Utils.showOkAlertDialog(activity, activity.getString(R.string.error), e.message, null)
        }
    }

    companion object {
        const val REQUEST_GALLERY = 201
        const val REQUEST_CAMERA = 202
        const val REQUEST_CROP = 203
        private const val CROP_ACTION = "com.android.camera.action.CROP"
        private const val PHOTO_FILE_NAME = "profile-photo"
    }
}
