/*
 * Checks FirebaseModule.getUserData against the User document: it answers null for a signed-in
 * account without one, and the stored nickname once createUserFireStore has written the document.
 * Each test starts with userData reset to null, and the Firebase instances are cleared afterwards
 * so that no state carries over.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.A_Login.UserData
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseModuleTest {

    @Before
    fun setUp() {
        AppHost.start()
        FirebaseModule.userData = null
    }

    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    /** The splash screen sends a signed-in user with no user document to login on this null. */
    @Test
    fun userDataIsNullUntilTheUserDocumentIsCreated() = runBlocking {
        // Awaiting the sign-up makes a current user exist before either read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sleeper@example.com", "secret1").await()

        assertNull(FirebaseModule.getUserData())

        // null means the document was written
        assertNull(FirebaseModule.createUserFireStore(UserData(email = "sleeper@example.com", nickname = "Sleeper")))
        // The same call that answered null now returns the nickname just written.
        assertEquals("Sleeper", FirebaseModule.getUserData()?.nickname)
    }
}
