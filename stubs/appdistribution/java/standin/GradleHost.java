package standin;

import java.io.File;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.ProjectConfigurationException;
import org.gradle.api.Task;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.project.ProjectStateInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Stand-in for Gradle's launcher, of which only the jars (gradle-api 7.6) can be had: builds a project
 * in-process with Gradle's ProjectBuilder, ends its evaluation as the launcher does after the build
 * script has run, and runs task actions. ProjectBuilder's own evaluate() stops at its first step,
 * which looks for the modules of a Gradle installation.
 */
public final class GradleHost {

    public static Project project(File dir) {
        Terminal.install();
        return ProjectBuilder.builder().withName(dir.getName()).withProjectDir(dir).build();
    }

    /** The project's afterEvaluate actions run (the Android plugin creates its variants there). */
    public static void evaluate(Project project) {
        ProjectInternal internal = (ProjectInternal) project;
        ProjectStateInternal state = internal.getState();
        state.toBeforeEvaluate();
        state.toEvaluate();
        state.toAfterEvaluate();
        try {
            internal.getProjectEvaluationBroadcaster().afterEvaluate(internal, state);
        } catch (RuntimeException e) {
            throw new ProjectConfigurationException("A problem occurred configuring " + project + ".", e);
        } finally {
            state.configured();
        }
    }

    public static void run(Task task) {
        for (Action<? super Task> action : task.getActions()) {
            action.execute(task);
        }
    }
}
