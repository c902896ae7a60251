/*
 * Robolectric tests that inflate layouts through DataBindingUtil under the app theme and check
 * which generated binding class comes back. Each inflation uses a throwaway FrameLayout parent and
 * leaves the root detached. The binding's fields are then compared with the views found by id. The
 * sw600dp and default tests inflate the same layout id under different configuration qualifiers,
 * so they expect different binding classes. The last two tests call the generated
 * DataBinderMapperImpl directly, to check its error for an untagged root, its lookup from tag name
 * to layout id, and the mappers it collects.
 */
package de.zenvevan

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.databinding.BottomButtonLayoutBindingImpl
import de.zenvevan.databinding.BrandInfoFragmentBindingImpl
import de.zenvevan.databinding.TaxonomiesFragmentBindingImpl
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingImpl
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingSw600dpImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's data-binding mapper as DataBindingUtil reaches it (androidx's merged mapper adds it by
 * package name): the rules the screens' bindings rest on.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {
    // the app theme, as the activities have it (the layouts use AppCompat attributes)
    private val context: Context get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The parent supplies only layout params, since attachToParent is false; the result is null
     * when no mapper claims the layout, which the weather test relies on.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T? =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, FrameLayout(context), false)

    @Test
    fun mappedLayoutsGiveTheirBindingWithTheBoundViews() {
        // The type check comes first so the cast below fails as an assertion rather than as a
        // ClassCastException.
        val brand = inflate<ViewDataBinding>(R.layout.brand_info_fragment)
        assertTrue(brand is BrandInfoFragmentBindingImpl)
        brand as BrandInfoFragmentBindingImpl
        // assertSame shows the binding field holds the very view in the inflated tree, not another
        // instance with the same id.
        assertSame(brand.root.findViewById(R.id.brand_info_recycler_view), brand.brandInfoRecyclerView)
        assertNotNull(brand.toolbarActionbarTitle)

        // an included layout gets its own binding inside the including one
        val taxonomies = inflate<ViewDataBinding>(R.layout.taxonomies_fragment)
        assertTrue(taxonomies is TaxonomiesFragmentBindingImpl)
        taxonomies as TaxonomiesFragmentBindingImpl
        // The included layout's field is typed by the included layout's own binding, not by the
        // including fragment's.
        assertTrue(taxonomies.orderButtonLayout is BottomButtonLayoutBindingImpl)
        assertSame(taxonomies.root.findViewById(R.id.bottom_button), taxonomies.orderButtonLayout.bottomButton)
        assertNotNull(taxonomies.productsRecyclerView)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun sw600dpTagChoosesItsOwnBinding() {
        // With Robolectric's sw600dp qualifier the tablet variant of the layout inflates, and its
        // tag leads the mapper to the Sw600dp binding class.
        assertTrue(inflate<ViewDataBinding>(R.layout.welcome_home_hotel_fragment) is WelcomeHomeHotelFragmentBindingSw600dpImpl)
    }

    @Test
    fun defaultTagChoosesTheDefaultBinding() {
        // Without a qualifier, the same layout id yields the default binding class.
        assertTrue(inflate<ViewDataBinding>(R.layout.welcome_home_hotel_fragment) is WelcomeHomeHotelFragmentBindingImpl)
    }

    @Test
    fun untaggedRootOrUnknownTag() {
        val mapper = DataBinderMapperImpl()
        // A bare LinearLayout carries no layout tag, so the mapper throws rather than picking a
        // binding; runCatching keeps the exception so its message can be checked.
        val error = runCatching { mapper.getDataBinder(null, LinearLayout(context), R.layout.retry_layout) }.exceptionOrNull()
        assertEquals("view must have a tag", error?.message)
        // An unknown tag name maps to 0 instead of throwing; a known one, with its "_0" suffix,
        // maps to its R.layout id.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertEquals(R.layout.retry_layout, mapper.getLayoutId("layout/retry_layout_0"))
    }

    @Test
    fun weatherLayoutReachesTheWeatherMapper() {
        // collectDependencies lists the other mappers merged in beside this one; both the weather
        // module's mapper and the base adapters' mapper must be among them.
        val dependencies = DataBinderMapperImpl().collectDependencies()
        assertTrue(dependencies.any { it is ro.dralato.weather.DataBinderMapperImpl })
        assertTrue(dependencies.any { it is androidx.databinding.library.baseAdapters.DataBinderMapperImpl })
        // The weather module maps none of its layouts: they inflate as plain views, no mapper claims them.
        assertNull(inflate<ViewDataBinding>(ro.dralato.weather.R.layout.weather_view_small))
    }
}
