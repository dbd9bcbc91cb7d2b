/*
 * Holds onboarding state shared by the activity's onboarding fragments. Each value is a private
 * MutableLiveData exposed as read-only LiveData and changed only through the setters below. The
 * initial state is page 1, empty strings, a null purpose2 and onboard3Item 0. The setters assign
 * value directly, so they must run on the main thread.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OnboardViewModel: ViewModel() {

    private val _purpose: MutableLiveData<String> = MutableLiveData("")
    val purpose: LiveData<String> get() = _purpose

    /**
     * Starts at 1, matching the fragment's initial counter, so observers see page 1 before any
     * setPage call.
     */
    private val _page: MutableLiveData<Int> = MutableLiveData(1)
    val page: LiveData<Int> get() = _page

    // page 1
    private val _title1: MutableLiveData<String> = MutableLiveData("")
    val title1: LiveData<String> get() = _title1

    // page 2
    private val _title2: MutableLiveData<String> = MutableLiveData("")
    val title2: LiveData<String> get() = _title2
    private val _subTitle2: MutableLiveData<String> = MutableLiveData("")
    val subTitle2: LiveData<String> get() = _subTitle2
    private val _from2: MutableLiveData<String> = MutableLiveData("")
    val from2: LiveData<String> get() = _from2
    /**
     * Nullable, unlike the other strings, so the absence of a page 2 purpose is kept distinct from
     * an empty one.
     */
    private val _purpose2: MutableLiveData<String?> = MutableLiveData(null)
    val purpose2: LiveData<String?> get() = _purpose2

    // page 3
    private val _review1Writer: MutableLiveData<String> = MutableLiveData("")
    val review1Writer: LiveData<String> get() = _review1Writer
    private val _review1Content: MutableLiveData<String> = MutableLiveData("")
    val review1Content: LiveData<String> get() = _review1Content
    private val _review2Writer: MutableLiveData<String> = MutableLiveData("")
    val review2Writer: LiveData<String> get() = _review2Writer
    private val _review2Content: MutableLiveData<String> = MutableLiveData("")
    val review2Content: LiveData<String> get() = _review2Content

    // on page 3
    private val _onboard3Item: MutableLiveData<Int> = MutableLiveData(0)
    val onboard3Item: LiveData<Int> get() = _onboard3Item


    fun setPurpose(purpose: String) {
        _purpose.value = purpose
    }

    fun setPage(page: Int) {
        _page.value = page
    }

    fun setPage1Data(title: String) {
        _title1.value = title
    }

    /**
     * Omitting purpose resets purpose2 to null rather than keeping an earlier value.
     */
    fun setPage2Data(title: String, subTitle: String, from: String, purpose: String? = null) {
        _title2.value = title
        _subTitle2.value = subTitle
        _from2.value = from
        _purpose2.value = purpose
    }

    fun setPage3Data(review1Writer: String, review1Content: String,
                     review2Writer: String, review2Content: String) {
        _review1Writer.value = review1Writer
        _review1Content.value = review1Content
        _review2Writer.value = review2Writer
        _review2Content.value = review2Content
    }

    /**
     * The fragment sets 0 when entering page 3 and 1 after the first tap there.
     */
    fun setOnboard3Item(position: Int) {
        _onboard3Item.value = position
    }
}
