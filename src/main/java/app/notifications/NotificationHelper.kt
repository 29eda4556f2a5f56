/*
 * Looks up the system NotificationManager from the given Context once, at construction, and keeps
 * it.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context

class NotificationHelper(context: Context) {
    val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
