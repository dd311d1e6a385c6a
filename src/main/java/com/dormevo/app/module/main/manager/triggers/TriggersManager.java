/*
 * Hooks configured triggers into a MainView. Each trigger becomes a URL-change or page-finished
 * listener. When its condition holds, the listener passes the trigger's callback name to an
 * EventDispatcher together with the callback, property and event arrays. listenAndCall stores the
 * triggers and arrays in fields before registering anything. The listeners read those fields when
 * they fire, not when they are added. A second call to listenAndCall therefore changes the arrays
 * that the older listeners use, and it also adds another full set of listeners, since none are
 * ever removed.
 */
package com.dormevo.app.module.main.manager.triggers;

import android.net.Uri;

import app.analytics.params2.ParamsSource;
import app.analytics.sink.AnalyticsSink;
import app.context.ContextSource;
import app.device.AndroidIdSource;
import app.empty.EmptySource;
import app.event.EventDispatcher;
import app.log.AppLoggerContract;
import app.metrics.MetricsSource;
import app.network.request.ConfigRequestBuilder;
import app.remoteconfig.RemoteConfigSource;
import app.storage.StorageProviderContract;
import app.storage.prefs.KeyValueStore;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.startUrl.Parameter;
import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.data.config.triggers.type.Address;
import com.dormevo.app.data.config.triggers.type.Direct;
import com.dormevo.app.data.config.triggers.type.Host;
import com.dormevo.app.data.config.triggers.type.Query;
import com.dormevo.app.data.config.triggers.type.RegularDirect;
import com.dormevo.app.data.config.triggers.type.SubAddress;
import com.dormevo.app.data.config.triggers.type.SubDirect;
import com.dormevo.app.data.config.triggers.type.Title;
import com.dormevo.app.data.config.triggers.type.WrongDirect;
import com.dormevo.app.module.main.MainView;

import java.util.Objects;

/*
    Что делает класс:
    Добавляет методы которые добавляют url change listener/finishLoad listener в mainView;
    Клиент вызывает метод listenAndCall и передает массив triggers, после чего весь триггер-лог активирутеся
    С помощью callback manager активирует callbacks
 */


public class TriggersManager {
    /**
     * Built once in the constructor from the services passed in. cacheService reaches only this
     * dispatcher.
     */
    public EventDispatcher callbackManager;
    public final AndroidIdSource idUserService;
    public final AppLoggerContract loggingService;
    public Triggers triggers;
    public CCallback[] callbacks;
    public Property[] properties;
    public Event[] events;
    public MainView mainView;

    public TriggersManager(MainView mainView, AndroidIdSource idUserService, KeyValueStore cacheService, AppLoggerContract loggingService, ContextSource apiClient, ConfigRequestBuilder configRequestBuilder, StorageProviderContract storageProviderContract, AnalyticsSink analyticsSink, ContextSource contextSource, MetricsSource metricsSource, RemoteConfigSource remoteConfigSource, ParamsSource paramsSource, EmptySource emptySource) {
        this.idUserService = idUserService;
        this.loggingService = loggingService;
        this.mainView = mainView;
        callbackManager = new EventDispatcher(idUserService, cacheService, loggingService, apiClient, configRequestBuilder, storageProviderContract, analyticsSink, contextSource, metricsSource, remoteConfigSource, paramsSource,emptySource);
    }

    /**
     *  Что делает метод:
     *
     *  Проверяет сам на равенство url и adress.address у получившихся url и прописанных нами с помощью onUrlChangeListener
     *  Вызывает метод dispatch
     */
    private void executeEventOnTriggerAddresses() {
        //Проверяем, чтобы не было ошибки
        if (triggers.addresses != null) {
            // One listener per address. The match is an exact, case-sensitive string match on the
            // new URL, so a URL that differs only by a trailing slash does not fire.
            for (Address address : triggers.addresses) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    if (newUrl.equals(address.address)) {
                        callbackManager.dispatch(address.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     * Что делает метод:
     * Проверяет сам на существование триггеров
     * Прогоняет тригеры через listeners
     * Активирует диспатчер колбэков на полученные колбэки
     */
    private void executeEventOnTriggerDirects() {
        if (triggers.directs != null) {
            for (Direct direct : triggers.directs) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Both hosts are compared with Objects.equals. A URL with no host gives null,
                    // which matches only a config host that is also null.
                    if (Objects.equals(Uri.parse(oldUrl).getHost(), direct.oldHost) &&
                            Objects.equals(Uri.parse(newUrl).getHost(), direct.newHost)) {
                        callbackManager.dispatch(direct.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     *
     * Если url получается через ure.parse().getHost() и сравнивается с текущим адресом
     * Метод проверяет == ли они и если да, то вызывает диспатчер с назвынием коллбэка
     */
    private void executeEventOnTriggerHosts() {
        if (triggers.hosts != null) {
            for (Host host : triggers.hosts) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Only the host of the new URL matters; path, query and the old URL are
                    // ignored.
                    if (Objects.equals(Uri.parse(newUrl).getHost(), host.host)) {
                        callbackManager.dispatch(host.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     *
     *
     * Проверка с помощью url.parse().getQueryParameter
     */
    private void executeEventOnTriggerQueries() {
        // Проверка на null
        if (triggers.queries != null) {
            // A single listener serves all query triggers and reads triggers.queries at fire time.
            // Several triggers can dispatch on the same URL change.
            mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                // Прогон через query листенер
                for (Query query_trigger : triggers.queries) {
                    //Сравниваем необходимые триггеры с тем что получается
                    boolean successQuery = true;
                    // Every listed parameter must equal the new URL's value for that key. A key
                    // missing from the URL gives null, which matches only a null config value. If
                    // a trigger lists no parameters, successQuery stays true and the trigger fires
                    // on every URL change.
                    for (Parameter parameter : query_trigger.parameters) {
                        if (!Objects.equals(Uri.parse(newUrl).getQueryParameter(parameter.key), parameter.value)) {
                            successQuery = false;
                        }
                    }
                    if (successQuery) {
                        callbackManager.dispatch(query_trigger.callbackName, callbacks, properties, events);

                    }
                }
            });
        }
    }

    /**
     *
     * Проверка с помощью matches
     */
    private void executeEventOnTriggerRegularDirects() {
        if (triggers.regularDirects != null) {
            for (RegularDirect regularDirect : triggers.regularDirects) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    try {
                        // String.matches needs the whole URL to match, not just a part of it. A
                        // bad pattern throws here, and the catch prints it so the listener returns
                        // normally.
                        if (oldUrl.matches(regularDirect.oldRegular) && newUrl.matches(regularDirect.newRegular)) {
                            callbackManager.dispatch(regularDirect.callbackName, callbacks, properties, events);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     *
     * Метод проверки через contains
     */
    private void executeEventOnTriggerSubAddresses() {
        if (triggers.subAddresses != null) {
            for (SubAddress subAddress : triggers.subAddresses) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Substring match, so an empty subAddress matches every URL.
                    if (newUrl.contains(subAddress.subAddress)) {
                        callbackManager.dispatch(subAddress.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     * Метод проверки через contains
     */
    private void executeEventOnTriggerSubDirects() {
        if (triggers.subDirects != null) {
            for (SubDirect subDirect : triggers.subDirects) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Both substrings must be present: the old one in the previous URL and the new
                    // one in the current URL.
                    if (oldUrl.contains(subDirect.oldSubAddress) && newUrl.contains(subDirect.newSubAddress)) {
                        callbackManager.dispatch(subDirect.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     * Получает заголовок страницы после загрузки
     * Сравнивает его с заголовками триггеров
     * При совпадении вызывает диспатчер коллбэков
     */
    private void executeEventOnTriggerTitles() {
        if (triggers.titles != null) {
            // Fires after each page load. The loaded url argument is ignored; the title comes from
            // the view instead, and a null title dispatches nothing.
            mainView.addOnPageFinishLoadListener(url -> {
                String currentTitle = mainView.getTitleFromPage();
                if (currentTitle != null) {
                    for (Title title : triggers.titles) {
                        if (title.title.equals(currentTitle)) {
                            callbackManager.dispatch(title.callbackName, callbacks, properties, events);
                        }
                    }
                }
            });
        }
    }

    /**
     *
     *
     * Проверка хостов и наличия query-параметра в старом url
     */
    private void executeEventOnTriggerWrongDirects() {
        if (triggers.wrongDirects != null) {
            for (WrongDirect wrongDirect : triggers.wrongDirects) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Same host check as the direct triggers. In addition, the old URL must carry
                    // the oldGetKeyParam query key; any non-null value counts, whatever its
                    // content.
                    if (Objects.equals(Uri.parse(oldUrl).getHost(), wrongDirect.oldHost) &&
                            Objects.equals(Uri.parse(newUrl).getHost(), wrongDirect.newHost) &&
                            Uri.parse(oldUrl).getQueryParameter(wrongDirect.oldGetKeyParam) != null) {
                        callbackManager.dispatch(wrongDirect.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    /**
     * Entry point: the arrays must be in place before any listener fires, so they are assigned
     * before registration.
     */
    public void listenAndCall(Triggers triggers, CCallback[] callbacks, Property[] properties, Event[] events) {
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        executeEventOnTriggerAddresses();
        executeEventOnTriggerWrongDirects();
        executeEventOnTriggerHosts();
        executeEventOnTriggerDirects();
        executeEventOnTriggerQueries();
        executeEventOnTriggerSubAddresses();
        executeEventOnTriggerSubDirects();
        executeEventOnTriggerRegularDirects();
        executeEventOnTriggerTitles();
    }
}
