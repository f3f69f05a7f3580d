/*
 * Adapts a plain Runnable to PrioritizedTask, so execute runs it directly on the caller's thread.
 */
package app.location;

public final class RunnableTask extends PrioritizedTask {

    public final Runnable task;

    public RunnableTask(Runnable task) {
        super();
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.run();
    }
}
