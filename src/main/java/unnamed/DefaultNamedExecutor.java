/*
 * Passes fixed defaults to NamedExecutor: the name "default" unless a name is given,
 * ExecutionStrategy.defaultStrategy() in every case, and DefaultHandler.INSTANCE unless an
 * ErrorHandler is passed.
 */
package unnamed;

import com.google.common.annotations.Beta;

import java.util.concurrent.Executor;

@Beta
public class DefaultNamedExecutor extends NamedExecutor{

	public DefaultNamedExecutor(Executor delegate) {
		super("default", delegate, ExecutionStrategy.defaultStrategy(), DefaultHandler.INSTANCE);
	}
	
	public DefaultNamedExecutor(Executor delegate, ErrorHandler handler) {
		super("default", delegate, ExecutionStrategy.defaultStrategy(), handler);
	}
	
	public DefaultNamedExecutor(String name, Executor delegate) {
		super(name, delegate, ExecutionStrategy.defaultStrategy(), DefaultHandler.INSTANCE);
	}
}
