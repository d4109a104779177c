package com.miralio.project.selvolor

import android.app.NotificationChannel
import android.app.NotificationManager
import app.di.HiltApplication
import app.notification.NotificationHelper
import com.google.firebase.FirebaseApp

class App: HiltApplication() {


    /**
     * The same ids are created on every start. Re-creating an existing id keeps the user's
     * settings and importance, so changing those needs a new id.
     */
    override fun onCreate() {
        super.onCreate()

        // Firebase (Remote Config, Messaging, Analytics) from the project values in the resources;
        // an app already set up by FirebaseInitProvider is kept.
        FirebaseApp.initializeApp(this)

        // Delete outdated channel
        NotificationHelper(this).manager.deleteNotificationChannel("question_channel")

        // Define notification channels
        val channels = listOf(
            NotificationChannel("counseling_channel",
                    resources.getString(R.string.fcm_counseling_channel_name),
                    NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel("question_channel_v2",
                    resources.getString(R.string.fcm_question_channel_name),
                    NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel("article_channel",
                    resources.getString(R.string.fcm_article_channel_name),
                    NotificationManager.IMPORTANCE_HIGH)
        )

        // Create notification channels
        NotificationHelper(this).manager.createNotificationChannels(channels)
    }

}
