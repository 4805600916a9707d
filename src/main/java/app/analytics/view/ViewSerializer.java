package app.analytics.view;

import android.view.View;

import org.json.JSONObject;

/**
 * Turns views into JSON objects.
 */
public interface ViewSerializer {

    /**
     * Serializes the given view object.
     *
     * @param view view object to serialize.
     */
    JSONObject serialize(View view);

    /**
     * Populates the serialized view object.
     *
     * @param view       view object to be analyzed.
     * @param data       serialized view data.
     * @param serializer visitor handed along with the view.
     */
    void populate(View view, JSONObject data, ViewVisitor serializer, boolean appID, boolean isOutputStream);
}
