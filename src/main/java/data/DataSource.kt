package data

/** One recorded session: when it started (epoch millis), how long it lasted (millis) and its label. */
data class Session(val id: Long, val timestamp: Long, val duration: Long, val label: String)

/** The sessions and labels, held in memory; the stats view model is the one that changes them. */
class DataSource(sessions: List<Session> = emptyList(), labels: List<String> = emptyList()) {
    var sessions: List<Session> = sessions
        private set
    var labels: List<String> = labels
        private set

    /** Replaces the session with the same id. */
    fun update(session: Session) {
        sessions = sessions.map { if (it.id == session.id) session else it }
    }

    fun delete(ids: Collection<Long>) {
        sessions = sessions.filterNot { it.id in ids }
    }
}
