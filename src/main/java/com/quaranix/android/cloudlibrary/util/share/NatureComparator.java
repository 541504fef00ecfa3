/*
 * Orders Nature objects by name for sorting, with null objects and null names first and the name
 * "3m.us" ahead of all other names.
 */
package com.quaranix.android.cloudlibrary.util.share;

import com.utility.android.base.datacontract.shared.Nature;

import java.util.Comparator;

public class NatureComparator implements Comparator<Nature>
{
	@Override
	public int compare(Nature o1, Nature o2)
	{
		if (o1 == null)
		{
			if (o2 == null)
			{
				return 0;
			}
			else
			{
				return -1;
			}
		}
		else if (o2 == null)
		{
			return 1;
		}
		
		String s1 = o1.getName();
		String s2 = o2.getName();
		
		if (s1 == null)
		{
			if (s2 == null)
			{
				return 0;
			}
			else
			{
				return -1;
			}
		}
		else if (s2 == null)
		{
			return 1;
		}
		
		// Two "3m.us" names compare equal; otherwise "3m.us" sorts before the rest.
		if (s1.equals("3m.us"))
		{
			return s2.equals("3m.us") ? 0 : -1;
		}
		if (s2.equals("3m.us"))
		{
			return 1;
		}
		
		// Remaining names use case-sensitive String order, so "Zeta" sorts before "alpha".
		return s1.compareTo(s2);
	}
}
