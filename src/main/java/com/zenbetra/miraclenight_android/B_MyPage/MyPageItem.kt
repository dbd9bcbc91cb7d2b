/*
 * Holds one My Page list entry: an image resource and its title.
 */
package com.zenbetra.miraclenight_android.B_MyPage

data class MyPageItem(val item_img : Int,
                      val item_title : String)
