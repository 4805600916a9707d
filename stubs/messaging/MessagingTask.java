package messaging;

/** Stand-in for a messaging library's task whose result settles a task source (DispatchRunnable type 27). */
public interface MessagingTask {
    Object execute() throws Exception;
}
