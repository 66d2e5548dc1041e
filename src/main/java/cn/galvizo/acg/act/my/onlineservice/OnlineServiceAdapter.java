/*
 * Binds ChatMessageItem rows to four data-bound layouts picked by getItemType: right-side rows for
 * the user's own messages, left-side rows for the other party. On each bind, convert wires the
 * resend tap, decides from the previous row whether to show a time header, adds long-press copy
 * for text, loads images through Fresco, and handles taps. Image rows use msg.fileStats: 1 shows a
 * loading placeholder, -1 a failure image, and any other value shows the cached file or, if the
 * file is gone, starts a fresh download. Resends and image opens go to the ItemActionListener set
 * through setListener.
 */
package cn.galvizo.acg.act.my.onlineservice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.datepicker.DialogHelper;

import app.util.AssetsReader;

import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.autolink.LinkifyHelper;
import cn.galvizo.emim.ChatDb;
import cn.galvizo.emim.IM;
import cn.galvizo.emim.pojo.Msg;
import cn.galvizo.ycstock.BR;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("FieldCanBeLocal")
public class OnlineServiceAdapter extends BaseDatabindingMultiItemQuickAdapter<ChatMessageItem, BaseViewHolder> {

	/**
	 * May stay null; each callback site checks it before use.
	 */
	private ItemActionListener listener;

	public static final int IMAGE_MAX_SIZE = ResUtil.dip2px(150);

	public interface ItemActionListener {
		void onResend(ChatMessageItem item);

		void onImageClick(View view, ChatMessageItem item);
	}

	/**
	 * Every value getItemType can return needs a layout registered here.
	 */
	public OnlineServiceAdapter(List<ChatMessageItem> data) {
		super(data);
		addItemType(ChatMessageItem.LAYOUT_MY_TEXT, R.layout.item_kf_chat_msg_text_right);
		addItemType(ChatMessageItem.LAYOUT_KF_TEXT, R.layout.item_kf_chat_msg_text_left);
		addItemType(ChatMessageItem.LAYOUT_MY_IMAGE, R.layout.item_kf_chat_msg_image_right);
		addItemType(ChatMessageItem.LAYOUT_KF_IMAGE, R.layout.item_kf_chat_msg_image_left);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatMessageItem item) {
		// convert needs the row view to already carry a data binding.
		ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);

		// The send-status view may be absent from a layout, which is why null is checked.
		View resendFlagLayout = binding.getRoot().findViewById(R.id.layout_send_status);
		if (resendFlagLayout != null) {
			resendFlagLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A resend is offered only for a failed send (status -1) of a message bound to
					// the current user's IM id.
					if (OnlineServiceAdapter.this.listener != null
							&& item.sendStatus.get() == -1
							&& item.msg.bindId == User.getInstance().getImId()) {
						OnlineServiceAdapter.this.listener.onResend(item);
					}
				}
			});
		}

		//控制时间是否显示
		if (helper.getAdapterPosition() == 0
				|| Math.abs(item.getTimestamp() - getItem(helper.getAdapterPosition() - 1).getTimestamp()) > 5 * 60 * 1000) {
			// The time header shows for the first row, or when more than 5 * 60 * 1000 ms separate
			// this row from the one before it; e.g. a gap of 300001 ms shows it and 300000 ms does
			// not.
			binding.setVariable(BR.showMsgTime, true);
		} else {
			binding.setVariable(BR.showMsgTime, false);
		}

		View msgView = binding.getRoot().findViewById(R.id.layout_msg);

		Msg msg = item.msg;
		// 0: 文本, 2: 图片, 3: 文件
		if (msg.type == 0) {
			// For text rows msgView is the TextView itself; its trimmed text goes to the
			// clipboard, and blank text is skipped.
			RxView.longClicks(msgView).subscribe(unit -> {
				TextView textView = (TextView) msgView;
				String content = textView.getText().toString().trim();
				if (!TextUtils.isEmpty(content)) {
					ClipboardManager cmb = (ClipboardManager) binding.getRoot().getContext()
							.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("chat text", content);
					cmb.setPrimaryClip(clip);
					DialogHelper.showToast("已复制到剪贴板");
				}
			});
		} else if (msg.type == 2) {
			//展示图片
			SimpleDraweeView img = binding.getRoot().findViewById(R.id.iv_msg_image);
			String localPath;
			int[] displaySize;
			// Each placeholder gets a fixed dp size because the real image size is not yet known.
			if (msg.fileStats == 1) {
				// 显示为加载中
				localPath = "res:///" + ThemeUtil.getTheme().img_no_image_without_border;
				int imgWidth = ResUtil.dip2px(120);
				int imgHeight = ResUtil.dip2px(91);
				displaySize = new int[]{imgWidth, imgHeight};
			} else if (msg.fileStats == -1) {
				localPath = "res:///" + ThemeUtil.getTheme().img_load_failed_chat;
				int imgWidth = ResUtil.dip2px(120);
				int imgHeight = ResUtil.dip2px(75);
				displaySize = new int[]{imgWidth, imgHeight};
			} else if (!Util.isEmpty(msg.filePath) && AssetsReader.isFileExists(IM.getCacheDirPath() + item.msg.filePath)) {
				localPath = item.getFileUrl();
				displaySize = item.getDisplaySize();

			} else {
				//文件丢失了，重新下载
				ChatDb.getInstance().chatDao().startDownloadFile(item.msg.fileId, 1, DateUtils.getTimestampFixed());
				item.msg.stats = 1;
				item.sendStatus.set(1);
				localPath = "res:///" + ThemeUtil.getTheme().img_no_image_without_border;
				int imgWidth = ResUtil.dip2px(100);
				int imgHeight = ResUtil.dip2px(76);
				displaySize = new int[]{imgWidth, imgHeight};
				IM.instance.downloadImg(item.msg.fileId);
			}

			// The view is resized before the request is built so its bounds match the size passed
			// to ResizeOptions; requestLayout below applies the new size.
			img.getLayoutParams().width = displaySize[0];
			img.getLayoutParams().height = displaySize[1];
			// ResizeOptions makes Fresco decode at display size rather than at full resolution.
			ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(localPath))
					.setResizeOptions(new ResizeOptions(displaySize[0], displaySize[1]))
					.build();
			// Passing the old controller lets Fresco reuse it when a recycled row is rebound.
			DraweeController draweeController = Fresco.newDraweeControllerBuilder()
					.setOldController(img.getController())
					.setImageRequest(request)
					.build();
			img.setController(draweeController);
			img.requestLayout();

			//点击查看图片
			RxView.clicks(msgView).throttleFirst(1000L,
					TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Object>() {
				@Override
				public void onNext(Object o) {
					// Only the first click in each 1000 ms window gets through, so a double tap
					// cannot start two downloads or open the viewer twice.
					if (listener != null) {
						// The row is read again from the database because item.msg may hold an old
						// download state; if the row has been deleted the click is ignored.
						Msg downloadingMsg = ChatDb.getInstance().chatDao().findMsgById(item.msg.id);
						if (downloadingMsg == null) return;
						if (downloadingMsg.fileStats == 1) {
							DialogHelper.showToast("图片下载中，请稍候");
						} else if (downloadingMsg.fileStats == -1) {
							DialogHelper.showToast("重新下载图片");
							// A failed image restarts its download, and its in-memory state is set
							// to loading so that notifyDataSetChanged rebinds the row into the
							// fileStats == 1 placeholder branch.
							ChatDb.getInstance().chatDao().startDownloadFile(item.msg.fileId, 1, DateUtils.getTimestampFixed());
							item.msg.stats = 1;
							item.msg.fileStats = 1;
							item.sendStatus.set(1);
							notifyDataSetChanged();
							IM.instance.downloadImg(item.msg.fileId);
						} else {
							listener.onImageClick(msgView, item);
						}
					}
				}
			});
		} else if (msg.type == 3) {
			// File messages (type 3) only show a not-supported notice.
			RxView.clicks(msgView).throttleFirst(1000L,
					TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Object>() {
				@Override
				public void onNext(Object o) {
					DialogHelper.showToast("暂不支持文件类型消息");
				}
			});
		}

		binding.setVariable(BR.model, item);
		// The bindings run now so the TextView holds the new message text before links are
		// applied; otherwise the links would be laid over the previous text.
		binding.executePendingBindings();
		if (item.msg.type == 0) {
			TextView textView = (TextView) msgView;
			// Stock links are applied first and URL links second, both in the theme's sp7 style.
			LinkifyHelper.applyStockLinks(textView, ThemeUtil.getTheme().sp7);
			LinkifyHelper.applyUrlLinks(textView, ThemeUtil.getTheme().sp7);
		}
		if (msgView != null) {
			msgView.requestLayout();
		}
	}

	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

}
