package flc.ast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UtilsBridge;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Album storage in the app's preferences: the private album is a JSON list of picture paths under
 * "key_privacy_album_list", the public albums a JSON list of MyAlbumBean.
 */
public final class AlbumStorage {

    /** The preferences the albums live in. */
    public static final Prefs albumPrefs = new Prefs("album");

    private static final String KEY_PRIVATE = "key_privacy_album_list";
    private static final String KEY_PUBLIC = "key_public_album_list";

    private AlbumStorage() {
    }

    /** The private album's picture paths; empty when none are stored. */
    public static List<String> getAlbumList() {
        List<String> list = fromJson(albumPrefs.getString(KEY_PRIVATE), new TypeToken<ArrayList<String>>() {});
        return list == null ? new ArrayList<>() : list;
    }

    /** The public albums, placeholder included; empty when none are stored. */
    public static List<MyAlbumBean> getAlbums() {
        List<MyAlbumBean> list = fromJson(albumPrefs.getString(KEY_PUBLIC), new TypeToken<ArrayList<MyAlbumBean>>() {});
        return list == null ? new ArrayList<>() : list;
    }

    /** Replaces the stored public albums with list. */
    public static void saveAlbums(List<MyAlbumBean> list) {
        albumPrefs.putString(KEY_PUBLIC, GsonUtils.toJson(list));
    }

    private static <T> T fromJson(String json, TypeToken<T> type) {
        return json == null ? null : new Gson().fromJson(json, type.getType());
    }

    /** A named preferences file of the running app. */
    public static final class Prefs {
        private final String name;

        Prefs(String name) {
            this.name = name;
        }

        private SharedPreferences sp() {
            return UtilsBridge.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        /** Returns the string under key, or null. */
        public String getString(String key) {
            return sp().getString(key, null);
        }

        /** Puts value under key. */
        public void putString(String key, String value) {
            sp().edit().putString(key, value).apply();
        }
    }
}
