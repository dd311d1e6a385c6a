/*
 * Builds the start link for the app: it begins with the config's default URL, appends one query
 * parameter for each configured placeholder it can fill, and then may swap the whole link for an
 * event URL. getUri first calls getDefaultWithParameters and then walks urlOnEvents in order, so
 * among events whose flag is stored under "EVENT_PATH/" plus the event name, the last one wins.
 * The key-value store passed in must be a SharedPrefsStore, because getUri casts it.
 */
package com.dormevo.app.module.main.manager.startUri;

import android.net.Uri;

import app.device.AndroidIdSource;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.config.startUrl.Parameter;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.startUrl.UrlOnEvent;
import com.dormevo.app.data.installInfo.InstallInfo;

import okhttp3.HttpUrl;

import java.util.Objects;

/**
 * Менеджер работы со ссылками запуска
 */

public class StartUriManager {
    public final KeyValueStore cacheService;
    public final AndroidIdSource idUserService;

    public StartUriManager(KeyValueStore cacheService, AndroidIdSource idUserService) {
        this.cacheService = cacheService;
        this.idUserService = idUserService;
    }

    /**
     * Подставить в ссылку все dynamicParameters
     *
     */
    private String getDefaultWithParameters(StartUrl startUrl, String idUser, String messagingToken, InstallInfo trackInfo, boolean canModify) {
        // When parameters is null, the default URL is returned unchanged. Otherwise each parameter
        // re-parses the current string and appends to it, so query order follows the config order.
        String uri = startUrl.defaultUrl;
        if (startUrl.parameters != null) {
            for (Parameter parameter : startUrl.parameters) {
                if (parameter.value.equals("{messagingToken}")) {
                    // HttpUrl.parse returns null for anything that is not an absolute http or
                    // https URL, so defaultUrl must be one. addQueryParameter appends even when
                    // the key already exists.
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                    urlBuilder.addQueryParameter(parameter.key, messagingToken);
                    uri = urlBuilder.build().uri().toString();
                } else if (parameter.value.equals("{idUser}")) {
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                    urlBuilder.addQueryParameter(parameter.key, idUser);
                    uri = urlBuilder.build().uri().toString();
                } else if (parameter.value.equals("{method}.{status}")) {
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                    urlBuilder.addQueryParameter(parameter.key, trackInfo.method + "." + trackInfo.status);
                    uri = urlBuilder.build().uri().toString();
                } else if (parameter.value.contains("{canModify}") && canModify) {
                    String newValue = parameter.value.replaceFirst("\\{canModify\\}", "");
                    newValue = newValue.replaceFirst("\\(", "");
                    newValue = newValue.replaceFirst("\\)", "");
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                    urlBuilder.addQueryParameter(parameter.key, newValue);
                    uri = urlBuilder.build().uri().toString();
                } else if (trackInfo.info.get(parameter.value) != null && !Objects.equals(trackInfo.info.get(parameter.value), "")) {
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                    urlBuilder.addQueryParameter(parameter.key, trackInfo.info.get(parameter.value));
                    uri = urlBuilder.build().uri().toString();
                }
            }
        }
        return uri;
    }


    /**
     * Получить ссылку
     *
     * @return ссылка
     */
    public Uri getUri(StartUrl startUrl, String idUser, String messagingToken, InstallInfo info, boolean isOrganic) {
        // isOrganic is what the parameter builder receives as canModify.
        String default_url = getDefaultWithParameters(startUrl, idUser, messagingToken, info, isOrganic);

        Uri uri = Uri.parse(default_url);

        if (startUrl.urlOnEvents != null) {
            for (UrlOnEvent urlOnEvent : startUrl.urlOnEvents) {
                // Each stored event flag overrides any URL chosen before it.
                if (((SharedPrefsStore) cacheService).contains("EVENT_PATH/" + urlOnEvent.eventName)) {
                    uri = Uri.parse(urlOnEvent.url);
                }
            }
        }
        return uri;
    }
}
