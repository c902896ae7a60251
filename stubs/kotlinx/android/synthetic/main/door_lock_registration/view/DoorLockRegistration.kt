// Stand-in for the Kotlin Android Extensions synthetic properties of layout door_lock_registration
// (kotlinx.android.synthetic.main.door_lock_registration.view; the compiler plugin is gone in
// Kotlin 2): each id of the layout as a View property found by id, typed as the binding types it.
package kotlinx.android.synthetic.main.door_lock_registration.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import de.zenvevan.R
import de.zenvevan.presentation.components.views.CustomFontTextView

val View.doorLockActivationCodeEditText: EditText get() = findViewById(R.id.doorLockActivationCodeEditText)
val View.doorLockReservationNumberEditText: EditText get() = findViewById(R.id.doorLockReservationNumberEditText)
val View.doorLockCheckReservationButton: AppCompatButton get() = findViewById(R.id.doorLockCheckReservationButton)
val View.doorLockRefreshButton: AppCompatButton get() = findViewById(R.id.doorLockRefreshButton)
val View.doorLockRemoveButton: AppCompatButton get() = findViewById(R.id.doorLockRemoveButton)
val View.unregisterDeviceTextView: CustomFontTextView get() = findViewById(R.id.unregisterDeviceTextView)
val View.doorLockReservationCheck: LinearLayout get() = findViewById(R.id.doorLockReservationCheck)
val View.doorLockLoadingLayout: LinearLayout get() = findViewById(R.id.doorLockLoadingLayout)
val View.doorLockNoKeysLayout: LinearLayout get() = findViewById(R.id.doorLockNoKeysLayout)
val View.doorLockRemoveLayout: ConstraintLayout get() = findViewById(R.id.doorLockRemoveLayout)
