/*
 * Delivers event objects to receivers registered for the event's exact runtime class, on the main
 * thread. Callers get the single instance through getInstance, register receivers per class, then
 * post events. post wraps each event in an envelope and queues it to a main-looper Handler, whose
 * handleMessage calls dispatch to pass it to every matching receiver. The static receivers map is
 * the shared state, and every read or change of it synchronizes on that map.
 */
package app.ble.server;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBus2
{
  private static final Logger LOG = LoggerFactory.getLogger(EventBus2.class);
  private static final Object LOCK = new Object();
  
  /**
   * Maps an event class to its receivers. A HashSet means registering the same receiver twice for
   * one class keeps one entry, and unregister removes a class once its set is empty.
   */
  private static final Map<Class<?>, Set<EventReceiver>> receivers =
          new HashMap<Class<?>, Set<EventReceiver>>();
  private static EventBus2 instance;
  private final Handler handler;
  
  private static class EventEnvelope {
    public Object event;
  }
  
  private EventBus2(Context ctx)
  {
    // Bound to the main looper, so receivers run on the main thread whichever thread called post.
    handler = new Handler(ctx.getMainLooper()){
      @Override
      public void handleMessage(Message msg) {
        if (!dispatchFromHandler(EventBus2.this, (EventEnvelope) msg.obj)) {
          // Reached when dispatch found no receivers, for example when the last one was
          // unregistered after post had already queued the message.
          super.handleMessage(msg);
        }
      }
    };
  }
  
  private boolean dispatch(EventEnvelope msg) {
    synchronized (receivers) {
      // Lookup uses getClass(), so a receiver registered for a superclass or interface gets no
      // events of a subclass.
      Set<EventReceiver> set = receivers.get(msg.event.getClass());
      final List<EventReceiver> localReceivers;
      if (set == null || set.isEmpty()) {
        localReceivers = null;
      } else {
        // Iterates over a copy, so a receiver that registers or unregisters from inside onEvent
        // (same thread, re-entrant lock) does not change the set being iterated.
        localReceivers = new ArrayList<EventReceiver>(set);
      }
      
      boolean result = false;
      if (localReceivers != null && localReceivers.size() > 0) {
        for (Iterator<EventReceiver> iterator = localReceivers.iterator(); iterator.hasNext();) {
          EventReceiver receiver = iterator.next();
          receiver.onEvent(msg.event);
          result = true;
        }
      }
      return result;
    }
  }
  
  public static EventBus2 getInstance(Context ctx) {
    synchronized (LOCK) {
      if (instance == null) {
        // Keeps the application context rather than the caller's context, so the singleton does
        // not hold on to an Activity.
        instance = new EventBus2(ctx.getApplicationContext());
      }
      return instance;
    }
  }
  
  // Entry point used by the main-thread handler
  public static boolean dispatchFromHandler(EventBus2 eventBus, EventEnvelope msg) {
    return eventBus.dispatch(msg);
  }
  
  public void register(EventReceiver receiver, Class<?> eventType) {
    synchronized (receivers) {
      Set<EventReceiver> set = receivers.get(eventType);
      if (set == null) {
        set = new HashSet<EventReceiver>();
        receivers.put(eventType, set);
      }
      set.add(receiver);
    }
  }
  
  public void unregister(EventReceiver receiver, Class<?> eventType) {
    synchronized (receivers) {
      Set<EventReceiver> set = receivers.get(eventType);
      if (set != null) {
        set.remove(receiver);
        if (set.isEmpty()) {
          receivers.remove(eventType);
        }
      }
    }
  }
  
  public void post(Object event) {
    synchronized (receivers) {
      // An event whose class has no registry entry is dropped without queuing. A null event throws
      // NullPointerException from getClass().
      if (receivers.get(event.getClass()) != null) {
        EventEnvelope envelope = new EventEnvelope();
        envelope.event = event;
        Message msg = handler.obtainMessage(0, envelope);
        handler.sendMessage(msg);
      }
    }
  }
}
