package de.zenvevan.data.user

import java.io.Serializable

class User(var userToken: String? = null) : Serializable {
    var loginProviders: ArrayList<LoginProvider> = ArrayList()
    var stays: ArrayList<UserStay> = ArrayList()
    var account: Account? = null
}
