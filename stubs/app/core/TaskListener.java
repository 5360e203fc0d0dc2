// Stand-in for the bundled ads library's task pipeline listener (not served).
package app.core;

public interface TaskListener {
    void onStart(PipelineTask task, String name);

    void onSuccess(PipelineTask task, String name);

    void onFailure(PipelineTask task, String name, Throwable error);

    void onProgress(PipelineTask task, String name);
}
