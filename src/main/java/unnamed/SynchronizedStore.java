/*
 * Wraps window lookups, delta-candidate checks and trimming from the base store in one reentrant
 * lock, so these calls never run at the same time on different threads.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class SynchronizedStore extends BaseStore
{
	private final ReentrantLock lock = new ReentrantLock();

	public SynchronizedStore(Settings settings)
	{
		super(settings);
	}

	@Override
	public Window getWindow(byte[] path, int offset, int size)
	{
		// The key is built before the lock is taken, and the parent receives this key in place of
		// the raw path.
		byte[] key = toKey(path, offset);
		lock.lock();
		try
		{
			return super.getWindow(key, offset, size);
		} finally
		{
			lock.unlock();
		}
	}

	@Override
	public boolean isDeltaCandidate(int length, ObjectToPack object, ObjectToPack base)
	{
		lock.lock();
		try
		{
			return super.isDeltaCandidate(length, object, base);
		} finally
		{
			lock.unlock();
		}
	}

	@Override
	public void trim(int size)
	{
		lock.lock();
		try
		{
			super.trim(size);
		} finally
		{
			lock.unlock();
		}
	}
}
