/*
 * Finds the start offset of each record up front, then gives the offsets back last record first,
 * moving one shared cursor to each.
 */
package unnamed;

import java.util.Stack;

public final class SlotCursor
{
	public SourceCursor cursor;
	private Stack<Integer> pending;
	private int position = 0;

	public SlotCursor(ObjectSource source)
	{
		cursor = new SourceCursor(source, 0);

		pending = new Stack<>();
		pending.ensureCapacity(source.length());

		// Collect the start position of every record in the source
		while (position < source.length())
		{
			pending.push(position);
			cursor.offset = position;
			// Each step adds one beyond the record length, so records of length 3 and 4 start at
			// offsets 0 and 4.
			position += cursor.recordLength() + 1;
		}
	}

	public ObjectSource getSource()
	{
		return cursor.source;
	}

	public int getPosition()
	{
		return position;
	}

	public boolean hasPending()
	{
		return !pending.isEmpty();
	}

	public SourceCursor advance()
	{
		// An empty stack makes pop throw EmptyStackException, so check hasPending first.
		position = pending.pop();

		cursor.offset = position;
		return cursor;
	}
}
