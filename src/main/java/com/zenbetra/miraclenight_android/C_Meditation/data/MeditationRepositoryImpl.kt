/*
 * Sends each repository call straight to the DAO of the given Room database, fetching the DAO
 * again on every call. It also exposes an observable Flow of all meditations. Because
 * fetchAllMeditations uses the DAO's blocking query, its callers choose the thread it runs on.
 */
package com.zenbetra.miraclenight_android.C_Meditation.data

import kotlinx.coroutines.flow.Flow

class MeditationRepositoryImpl(private val meditationDatabase: MeditationRoomDatabase) :
    MeditationRepository {

    /**
     * Built once at construction. Collecting it queries the table and emits again after every
     * change.
     */
    val allMeditation: Flow<List<Meditation>> = meditationDatabase.meditationDao().getAllMeditation()

    override suspend fun insert(meditation: Meditation) {
        meditationDatabase.meditationDao().insert(meditation)
    }

    override suspend fun deleteAll() {
        meditationDatabase.meditationDao().deleteAll()
    }

    override suspend fun delete(audioId: String) {
        meditationDatabase.meditationDao().delete(audioId)
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Only suspend in signature: the DAO call blocks, so calling it on the main thread fails under
     * Room's default check.
     */
    override suspend fun fetchAllMeditations(): List<Meditation> {
        return meditationDatabase.meditationDao().getAllMeditationDirectly()
    }

    override suspend fun getMeditationByAudioId(audioId: String): Meditation {
        return meditationDatabase.meditationDao().getMeditationByAudioId(audioId)
    }

    override suspend fun updateMeditation(meditation: Meditation) {
        meditationDatabase.meditationDao().update(meditation)
    }

    override fun hashCode(): Int {
        // Mixes the DAO's hash with the Flow's hash using the multiplier 31.
        return meditationDatabase.meditationDao().hashCode() * 31 + allMeditation.hashCode()
    }
}
