/*
 * Debug screen that lists the beacon zones currently entered and keeps the list in sync through
 * EventBus enter and exit events. The fragment registers on the default bus once its view exists
 * and unregisters in onDestroy. Each event changes the local beacons list and then pushes the
 * whole list to the adapter. Tapping a row opens DeepLinksActivity with the zone's resource as the
 * Intent data.
 */
package de.zenvevan.presentation.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.components.adapters.BeaconDebugRecyclerViewAdapter
import de.zenvevan.utils.events.BeaconZoneEnteredEvent
import de.zenvevan.utils.events.BeaconZoneExitedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BeaconsDebugFragment : BaseFragment() {

    private lateinit var beaconsAdapter: BeaconDebugRecyclerViewAdapter
    /**
     * Entered zones in arrival order; a zone entered twice appears twice, and remove drops only
     * the first equal element.
     */
    private var beacons: ArrayList<BeaconZone> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.beacons_debug_fragment, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids the exception EventBus throws on a second registration when the view is
        // recreated while this fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        beaconsAdapter = BeaconDebugRecyclerViewAdapter(context, { handleDeepLink(it) })
        requireView().findViewById<RecyclerView>(R.id.beaconsRecyclerView).adapter = beaconsAdapter
        requireView().findViewById<RecyclerView>(R.id.beaconsRecyclerView).layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun handleDeepLink(beaconZone: BeaconZone) {
        // A null resource is replaced so Uri.parse never receives null.
        val uri: Uri = Uri.parse(beaconZone.resource ?: "")
        val intent = Intent(context, DeepLinksActivity::class.java).also {
            it.data = uri
        }
        context?.startActivity(intent)
    }

    @Subscribe
    fun onEvent(event: BeaconZoneEnteredEvent) {
        beacons.add(event.beaconZone)
        beaconsAdapter.updateDataset(beacons)
    }

    @Subscribe
    fun onEvent(event: BeaconZoneExitedEvent) {
        beacons.remove(event.beaconZone)
        beaconsAdapter.updateDataset(beacons)
    }
}
