/*
 * Returns the cached userData, fetching it only when it is still unset.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.A_Login.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取得存放在Firestore上使用者的資料，存放在firebaseModule.userData
//此資料不會有改變，所以只取得第一次，往後直接從變數取；登出時清空
suspend fun FirebaseModule.getUserData2(): UserData? = withContext(Dispatchers.IO) {
    // A null result isn't cached, so the next call fetches again.
    if(userData == null){
        userData = getUserFromFirestore()
    }
    userData
}
