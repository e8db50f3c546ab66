/*
 * Builds and shows a credits dialog whose body is one text view with clickable web links. All the
 * work happens in the constructor, which posts it to the activity's UI thread and returns before
 * the dialog appears.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerio.game.framework.Game;

public class CreditsDialog {
	public CreditsDialog(final Game game) {

		// The game object must also be an Activity, or this cast throws ClassCastException.
		final Activity activity = (Activity) game;
		// Android views may only be created and shown on the UI thread, so building the dialog is
		// deferred there.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Dialog d = new Dialog(activity);
				d.setTitle("Zombie Kitchen by Example Studio 2013");

				LinearLayout ll = new LinearLayout(activity);
				ll.setOrientation(LinearLayout.VERTICAL);

				TextView tv = new TextView(activity);
				tv.setText("Thank you for playing!\n\n"
						+ "Programmers:\n\n\t Alex Doe, Sam Roe, Kim Poe\n\n"
						+ "Graphic:\n\n\t Lee Moe\n\n"
						+ "Music:\n\n\t Kim Poe\n\n"
						+ "Thanks to:\n\n\tPat Loe, Ray Joe\n\n"
						+ "Sounds:\n\n"
						+ "http://freesound.org/people/SoundAuthorA/sounds/98381\n\n"
						+ "http://freesound.org/people/SoundAuthorB/sounds/123757\n\n"
						+ "http://freesound.org/people/SoundAuthorB/sounds/123763\n\n"
						+ "http://freesound.org/people/SoundAuthorC/sounds/138421\n\n"
						+ "http://freesound.org/people/SoundAuthorD/sounds/74920\n\n");
				tv.setPadding(4, 0, 4, 10);
				Linkify.addLinks(tv, Linkify.WEB_URLS);
				// Linkify only adds URL spans; without this movement method the links would not
				// respond to taps.
				tv.setMovementMethod(LinkMovementMethod.getInstance());
				ll.addView(tv);
				d.setContentView(ll);
				d.show();
			}
		});
	}
}
