/*
 * Publishes a loaded engine under the manager's lock: it resets the manager's state to 0,
 * registers the "/log" and "/result" handlers, completes the reference's future with the engine
 * and makes the reference active. A reference status of -1 or 1 skips all of this.
 */
package app.core;

import java.util.Map;

public final class JsEngineLoadListener implements MessageHandler
{
  public final JsEngineReference reference;
  public final JsEngineManager manager;
  public final JsEngineInstance engine;
  
  public JsEngineLoadListener(JsEngineManager manager, JsEngineReference reference, JsEngineInstance engine)
  {
    this.manager = manager;
    this.reference = reference;
    this.engine = engine;
  }
  
  @Override
  public final void onResult(Object source, Map params)
  {
    // source must be a JsEngine, or this cast throws ClassCastException before the lock is taken.
    JsEngine loadedEngine = (JsEngine)source;
    synchronized (manager.lock)
    {
      if ((reference.getStatus() != -1) && (reference.getStatus() != 1)) {
        manager.state = 0;
        // Handlers are added before the future is completed, so anything reacting to the future
        // gets an engine with both paths already registered.
        engine.registerHandler("/log", MessageHandlers.LOG_HANDLER);
        engine.registerHandler("/result", MessageHandlers.RESULT_HANDLER);
        ((ResultFuture)reference.future).set(engine);
        manager.activeReference = reference;
        common.Logger.debug("Successfully loaded JS Engine.");
      }
      return;
    }
  }
}
