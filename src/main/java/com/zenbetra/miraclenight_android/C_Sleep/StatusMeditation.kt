/*
 * Immutable holder that pairs a status string with a list of audio IDs and two comment lists, all
 * null by default.
 */
package com.zenbetra.miraclenight_android.C_Sleep

data class StatusMeditation(val status: String? = null,
                                                      val audioId: List<String>? = null,

                                                         val comment_en: List<String>? = null,
                                                         val comment_ko: List<String>? = null)
