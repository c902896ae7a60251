/*
 * Opens one location on a map. onCreate reads the coordinates into position, then reuses or
 * creates a SupportMapFragment and asks it for the map. onMapReady then places the marker and the
 * camera. position has to be assigned before getMapAsync, because onMapReady reads the lateinit
 * field.
 */
package de.zenvevan.presentation

import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSimpleMapBinding

/**
 * A map with one marker at the position of the two extras (DetailsButtonMap starts it).
 */
class SimpleMapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Callers must put both values as doubles, since they are read with getDoubleExtra.
         */
        const val EXTRA_LATITUDE = "simple.map.activity.latitude"
        const val EXTRA_LONGITUDE = "simple.map.activity.longitude"
        private const val ZOOM = 15f
    }

    lateinit var position: LatLng
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ScreenSimpleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarActionbarLogo)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.details_map)

        // A missing extra defaults to 0.0, so an intent without coordinates puts the marker at
        // 0,0.
        position = LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))

        // After recreation the fragment manager has already restored the map fragment, so it is
        // reused instead of a second one being added.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.simple_map_fragment_container) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                // commitNow runs the transaction at once, so the fragment is attached when
                // getMapAsync is called.
                supportFragmentManager.beginTransaction().replace(R.id.simple_map_fragment_container, it).commitNow()
            }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        map.addMarker(MarkerOptions().position(position))
        // moveCamera jumps straight to the marker at ZOOM without animating.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM))
    }
}
