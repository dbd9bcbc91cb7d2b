/*
 * Three integer constants, 1 to 3, each named as a channel type.
 */
package com.zenbetra.miraclenight_android.M_DataManager

const val CHANNEL_TYPE1 = 1

const val CHANNEL_TYPE2 = 2

const val CHANNEL_TYPE3 = 3
