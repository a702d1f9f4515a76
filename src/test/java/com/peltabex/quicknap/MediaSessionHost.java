/*
 * Connects each MediaSession to its MediaControllers inside the test process by answering the
 * session's and controller's binder interfaces with reflective proxies. createSession keeps one
 * map of values and one list of controller callbacks per session. The session proxy stores every
 * set call in the map and forwards it to the callbacks. The controller proxy answers get calls
 * from the same map and turns every other call into the matching on method of the session's
 * callback stub. Methods are matched by name and parameter count only, so a call with no matching
 * target method does nothing.
 */
package com.peltabex.quicknap;

import android.content.pm.ParceledListSlice;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Process;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * Stand-in for Android's media session service, which the Robolectric host lacks (there, a session's controllers
 * never reach it). Like the system service, it links each MediaSession to its MediaControllers in-process: their
 * transport controls and commands reach the session's callback, and the session's playback state, metadata and
 * queue reach the controllers and their callbacks. Registered in robolectric.properties.
 */
@Implements(MediaSessionManager.class)
public class MediaSessionHost extends ShadowMediaSessionManager {

  @Implementation
  protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
    // Keyed by method name without its get or set prefix; for example, setPlaybackState stores
    // under PlaybackState and getPlaybackState reads it back.
    Map<String, Object> values = new HashMap<>();
    // Copy-on-write, so a callback can register or unregister while a change is being sent to the
    // list.
    List<ISessionControllerCallback> listeners = new CopyOnWriteArrayList<>();
    ISessionController controller = binderProxy(ISessionController.class, (method, args) -> {
      String name = method.getName();
      if (name.equals("registerCallback")) {
        listeners.add((ISessionControllerCallback) args[1]);
      } else if (name.equals("unregisterCallback")) {
        // Matched by binder identity rather than by the callback object itself.
        listeners.removeIf(l -> l.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
      } else if (name.startsWith("get")) {
        Object value = values.get(name.substring(3));
        // Stored numbers are widened when the interface method returns long; a missing key gives
        // null, which binderProxy turns into zero for primitive returns.
        return value instanceof Number && method.getReturnType() == long.class ? ((Number) value).longValue() : value;
      } else {
        // play(pkg), seekTo(pkg, pos), sendCommand(pkg, ...) -> onPlay(pkg, pid, uid), onSeekTo(..., pos), onCommand(...)
        String action = name.replaceFirst("^send", "");
        // Example: play becomes onPlay, seekTo becomes onSeekTo, and sendCommand becomes onCommand
        // once the send prefix is removed.
        String target = "on" + Character.toUpperCase(action.charAt(0)) + action.substring(1);
        // The package name stays first, this process's pid and uid are inserted after it, and the
        // rest follow; seekTo(pkg, 5000) becomes onSeekTo(pkg, pid, uid, 5000).
        Object[] callArgs = new Object[args.length + 2];
        callArgs[0] = args[0];
        callArgs[1] = Process.myPid();
        callArgs[2] = Process.myUid();
        System.arraycopy(args, 1, callArgs, 3, args.length - 1);
        invoke(callback, target, callArgs);
      }
      return null;
    });
    // These answer the controller's getPackageName, getTag and getSessionInfo.
    values.put("PackageName", RuntimeEnvironment.getApplication().getPackageName());
    values.put("Tag", tag);
    values.put("SessionInfo", sessionInfo);
    return binderProxy(ISession.class, (method, args) -> {
      String name = method.getName();
      if (name.equals("getController")) {
        return controller;
      } else if (name.equals("getBinderForSetQueue")) {
        // The queue arrives through its own binder; each new list replaces the stored one and is
        // sent to every controller callback.
        return new ParcelableListBinder<>(MediaSession.QueueItem.class, queue -> {
          values.put("Queue", new ParceledListSlice<>(queue));
          listeners.forEach(l -> invoke(l, "onQueueChanged", values.get("Queue")));
        });
      } else if (name.startsWith("set")) {
        String key = name.substring(3);
        values.put(key, args[0]);
        // Example: setMetadata stores under Metadata and calls onMetadataChanged on each callback;
        // when a callback has no such method, the value is only stored.
        listeners.forEach(l -> invoke(l, "on" + key + "Changed", args[0]));
      } else if (name.equals("sendEvent")) {
        // The event's arguments are passed on as they are, so only an onEvent with that many
        // parameters is called.
        listeners.forEach(l -> invoke(l, "onEvent", args));
      } else if (name.equals("destroySession")) {
        listeners.forEach(l -> invoke(l, "onSessionDestroyed"));
      }
      return null;
    });
  }

  /** Undoes Robolectric's ShadowMediaController, so that controllers talk to their session as on a device. */
  @Implements(MediaController.class)
  public static class RealMediaController {}

  private interface Handler {
    Object handle(Method method, Object[] args) throws Exception;
  }

  /** An in-process binder whose interface calls go to the handler; primitive results default to zero. */
  private static <T extends IInterface> T binderProxy(Class<T> type, Handler handler) {
    Binder binder = new Binder();
    InvocationHandler invocation = (proxy, method, args) -> {
      // asBinder returns the binder the proxy is attached to, so lookups by binder find this same
      // proxy.
      if (method.getName().equals("asBinder")) {
        return binder;
      }
      // Calls without arguments arrive as a null array and are passed on as an empty one.
      Object result = handler.handle(method, args == null ? new Object[0] : args);
      Class<?> returns = method.getReturnType();
      if (result == null && returns.isPrimitive() && returns != void.class) {
        // A proxy that returns null for a primitive return type throws on unboxing, so a zero of
        // the right type is returned instead.
        return returns == boolean.class ? false : returns == long.class ? 0L : returns == float.class ? 0f : 0;
      }
      return result;
    };
    T proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, invocation));
    // attachInterface makes queryLocalInterface on this binder return the proxy itself, so callers
    // in the same process use it directly.
    binder.attachInterface(proxy, type.getName());
    return proxy;
  }

  /** Calls the named method when the target has one with that many parameters. */
  private static void invoke(Object target, String name, Object... args) {
    // The first public method with that name and parameter count is called; argument types are not
    // checked.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        try {
          method.setAccessible(true);
          method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
          // Failures inside the called method, and failed access, surface as
          // IllegalStateException.
          throw new IllegalStateException(e);
        }
        return;
      }
    }
  }
}
