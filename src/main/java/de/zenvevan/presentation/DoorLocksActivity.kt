package de.zenvevan.presentation

import android.os.Bundle
import android.widget.FrameLayout
import de.zenvevan.R
import de.zenvevan.utils.doorLockMobileKeys.DoorLockRegisterFragment

/**
 * Door-lock keys screen (deep-link details type UTOKEN): hosts the door-key registration, whose
 * activation code field takes the link's "child.id".
 */
class DoorLocksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.content_frame })
        // On recreation the fragment manager restores the fragment. Adding it again would stack a
        // second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, DoorLockRegisterFragment()).commit()
        }
    }
}
