/*
 * Measures how long pipeline tasks take and writes the results into the report's values map.
 * onStart stamps a start time per task, and success or failure writes "task.<name>" as "s." or
 * "f." plus the elapsed time. A label joins two tasks: when its end task finishes, the time since
 * its start task began is stored under "label.<label>".
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TimingListener implements TaskListener
{
  public final TimingReport report;
  public final Map startTimes;
  public final Map labels;
  public final time.Clock clock;
  
  public TimingListener(TimingReport report, Set labelSet, time.Clock clock)
  {
    this.report = report;
    startTimes = new HashMap();
    labels = new HashMap();
    Iterator iterator = labelSet.iterator();
    while (iterator.hasNext())
    {
      TaskLabel label = (TaskLabel)iterator.next();
      // Keyed by end task, so if two labels share an end task, the one iterated later replaces the
      // other.
      labels.put(label.endTask, label);
    }
    this.clock = clock;
  }
  
  public final void recordLabel(PipelineTask task, boolean succeeded)
  {
    // Callers must first check that task is a key in labels, or this dereferences null; both
    // callers here do.
    PipelineTask startTask = ((TaskLabel)labels.get(task)).startTask;
    String prefix = succeeded ? "s." : "f.";
    // If the start task never started, no label value is written. For example, a start task begun
    // at 100 and an end task succeeding at 250 give "s.150".
    if (startTimes.containsKey(startTask))
    {
      long now = clock.now();
      long started = ((Long)startTimes.get(startTask)).longValue();
      report.values.put("label.".concat(((TaskLabel)labels.get(task)).label), prefix + (now - started));
    }
  }
  
  @Override
  public final void onStart(PipelineTask task, String name)
  {
    // A repeated start overwrites the earlier time, so the next finish measures from the latest
    // start.
    startTimes.put(task, Long.valueOf(clock.now()));
  }
  
  @Override
  public final void onSuccess(PipelineTask task, String name)
  {
    // A task that never started writes no task value, yet its label can still be recorded, because
    // that depends only on the start task.
    if (startTimes.containsKey(task))
    {
      long now = clock.now();
      long started = ((Long)startTimes.get(task)).longValue();
      report.values.put("task." + name, "s." + (now - started));
    }
    if (labels.containsKey(task)) {
      recordLabel(task, true);
    }
  }
  
  @Override
  public final void onFailure(PipelineTask task, String name, Throwable error)
  {
    if (startTimes.containsKey(task))
    {
      long now = clock.now();
      long started = ((Long)startTimes.get(task)).longValue();
      report.values.put("task." + name, "f." + (now - started));
    }
    if (labels.containsKey(task)) {
      recordLabel(task, false);
    }
  }
  
  /**
   * Progress events are ignored and do not affect any timing.
   */
  @Override
  public final void onProgress(PipelineTask task, String name) {}
}
