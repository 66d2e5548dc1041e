/*
 * Fills a bound list with what's-new pages. Each page is an int pair of a numbered mipmap image id
 * and a shared background drawable, and all pages use one item layout.
 */
package cn.galvizo.acg.act.guide.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.comm.vm.BaseViewModel;
import cn.galvizo.ycstock.R;

public class WhatsNewViewModel extends BaseViewModel
{
	public BindDataProvider c = new BindDataProvider()
	{
		@Override
		public int getLayout(int pos, Object obj)
		{
			return R.layout.whats_new_item;
		}
	};

	public WhatsNewViewModel(@NonNull Application application)
	{
		super(application);
		// Looks up img_whatsnew1 to img_whatsnew9 in order. An id of 0 or any exception ends the
		// scan at the first gap.
		for (int i = 1; i < 10; i++)
		{
			try
			{

				int id = application.getResources().getIdentifier("img_whatsnew" + i, "mipmap", application.getPackageName());
				if (id == 0)
				{
					break;
				}
				c.datas.add(new int[] { id, R.drawable.img_whatsnew_bg });
			}
			catch (Exception e)
			{
				break;
			}
		}

	}


}
