/*
 * Lists the login providers supplied by the host activity under a non-clickable header and reports
 * the chosen provider back to that host. onAttach requires the host to implement
 * OnLoginProvidersListInteractionListener and keeps it until onDetach. onViewCreated reads the
 * host's provider list into an ArrayAdapter, and onItemClick passes the tapped item on to the
 * host.
 */
package de.zenvevan.presentation.account.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.ListFragment

import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.presentation.components.views.CustomFontTextView

class LoginProvidersFragment : ListFragment(), AdapterView.OnItemClickListener {
	
	private var loginProvidersInteractor: OnLoginProvidersListInteractionListener? = null
	private var arrayAdapter: ArrayAdapter<LoginProvider>? = null
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// To add non-clickable header,
		// we need to inflate it and call addHeaderView() before setListAdapter()
		val headerView = LayoutInflater.from(context).inflate(
						R.layout.main_list_header, listView, false)
		(headerView.findViewById(R.id.header_title) as CustomFontTextView).text =
						getString(R.string.login_header_title_providers_selection)
		listView.addHeaderView(headerView, null, false)
		
		listView.onItemClickListener = this
		// If the fragment has no context, the adapter is never set and the list stays empty.
		val context = this.context ?: return
		// A null list from the host becomes an empty list rather than an error.
		val data = loginProvidersInteractor?.mandatoryLoginProviders ?: ArrayList()
		arrayAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, data)
		listAdapter = arrayAdapter
	}
	
	override fun onItemClick(adapter: AdapterView<*>, view: View?, position: Int, l: Long) {
		// Positions include the header row, so the item comes from getItemAtPosition on the list
		// rather than from an index into the data. The header was added as not selectable, so it
		// gives no item click.
		val loginProvider = adapter.getItemAtPosition(position) as LoginProvider
		loginProvidersInteractor?.onProviderSelected(loginProvider)
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		loginProvidersInteractor = if (context is OnLoginProvidersListInteractionListener) {
			context
		} else {
			// This fails at attach time, so a host that does not implement the interface crashes
			// at once instead of silently losing selections.
			throw RuntimeException(context.toString()
							+ " must implement OnLoginProvidersListInteractionListener")
		}
	}
	
	override fun onDetach() {
		super.onDetach()
		loginProvidersInteractor = null
	}
	
	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated
	 * to the activity.
	 */
	interface OnLoginProvidersListInteractionListener {
		val mandatoryLoginProviders: ArrayList<LoginProvider>?
		
		fun onProviderSelected(loginProvider: LoginProvider)
	}
}
