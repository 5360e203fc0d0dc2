// Stand-in for the bundled ads library's timing label (not served): a span from a start task to an
// end task.
package app.core;

public final class TaskLabel {
    public final PipelineTask startTask;
    public final PipelineTask endTask;
    public final String label;

    public TaskLabel(PipelineTask startTask, PipelineTask endTask, String label) {
        this.startTask = startTask;
        this.endTask = endTask;
        this.label = label;
    }
}
