/*
 * Feeds a paged list of QAReply messages into a RecyclerView, choosing one of seven row layouts
 * for each message. getItemViewType maps each reply's message type, and whether its sender matches
 * currentUserId, to a view-type number. onCreateViewHolder inflates the matching layout and wraps
 * it in a holder, and onBindViewHolder hands the item to that holder's bind. Every holder extends
 * BaseReplyViewHolder, which supplies the shared date formatting. Holders read adapter state at
 * bind time: avatarUrl for rows from the other party, and the lazily built taroListParser for card
 * results. ReplyDiffCallback tells the paging machinery which rows changed when new data arrives.
 */
package app.selvolor.coroutines2;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.qa.QAReply;
import com.miralio.project.selvolor.data.qa.Taro;
import com.miralio.project.selvolor.views.question.QaReplyBookingHandler;
import com.miralio.project.selvolor.views.question.QaReplyMediaClickHandler;
import com.miralio.project.selvolor.views.question.QaReplyTaroPickAction;
import com.miralio.project.selvolor.views.question.QaReplyTeacherIntroAction;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import coil.Coil;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import coil.size.Scale;
import app.callbacks.ClickDispatcher;
import app.model.MessageType;
import coil.request.ImageRequest;
import app.ui.binding.DrawCardsResultBinding;
import app.ui.binding.ListItemQaGoDrawCardsBinding;
import app.ui.binding.ListItemQaLocalTextBinding;
import app.ui.binding.MediaCardBindingBase;
import app.ui.binding.ProfileHeaderBindingBase;
import app.ui.binding.ToggleRowBinding;
import app.ui.handlers.ActionClickHandler;
import app.ui.image.ImageBindingAdapter;
import kotlin.collections.CollectionsKt;
import androidx.paging.PagingDataAdapter;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import bindings.ListItemQaRemoteTextBinding;
import coil.ImageLoader;

/**
 * RecyclerView adapter for Q&A reply messages.
 * Supports local/remote messages and multiple reply types:
 *   text, media, draw cards, taro result, and consult package.
 */
public final class QaReplyAdapter extends PagingDataAdapter<QAReply, RecyclerView.ViewHolder> {

    /**
     * Compared with each reply's sender id in getItemViewType: an equal id picks the local (own)
     * layouts, and any other id picks the remote ones, including a null sender when this id is
     * non-null.
     */
    public final String currentUserId;
    /**
     * Avatar shown on remote rows. It is read inside bind rather than captured, so a new value
     * appears on rows bound after the change. The constructor does not assign it, so it stays null
     * until set from outside.
     */
    public String avatarUrl;
    public final Function0<Unit> onDrawCardsClick;
    public final Function2<MessageType, String, Unit> onReplyTypeClick;
    /**
     * Built on the first getValue from TaroListAdapterProvider.INSTANCE, then reused by every
     * TaroResultViewHolder. It is cast to a Moshi JsonAdapter whose fromJson yields the card list.
     */
    public final Lazy taroListParser = LazyKt.lazy(TaroListAdapterProvider.INSTANCE);
    public final Function1<ConsultInfo, Unit> onConsultInfoClick;
    public final Function0<Unit> onTaroInfoClick;

    /**
     * Stores the four handlers in the Function fields by position: the first becomes
     * onDrawCardsClick, the second onReplyTypeClick, the third onTaroInfoClick and the fourth
     * onConsultInfoClick. Each argument type must therefore implement the matching Function
     * interface.
     */
    public QaReplyAdapter(String currentUserId, QaReplyTeacherIntroAction bookingAction, QaReplyMediaClickHandler mediaAction, QaReplyTaroPickAction productAction, QaReplyBookingHandler taroAction) {
        // The shared diff callback makes paging updates compare rows by message id and then by
        // equality.
        super(ReplyDiffCallback.INSTANCE);
        this.currentUserId = currentUserId;
        this.onDrawCardsClick = bookingAction;
        this.onReplyTypeClick = mediaAction;
        this.onTaroInfoClick = productAction;
        this.onConsultInfoClick = taroAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType; 0, and any number not listed here, fall
        // through to the local text layout in the default case.
        switch (viewType) {
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The layouts for types 1, 3 and 6 use data binding and are inflated through
                // DataBindingUtil, while the other layouts are bound by looking up each child view
                // by id.
                MediaCardBindingBase mediaCardBindingBase = (MediaCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.list_item_qa_local_media, parent, false);
                return new LocalMediaViewHolder(mediaCardBindingBase);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_qa_remote_text, parent, false);
                // Each required child is looked up by id. A missing one stops creation with a
                // NullPointerException naming the resource, instead of letting bind fail later on
                // a null view.
                ImageFilterView avatar = (ImageFilterView) ViewBindings.findChildViewById(itemView, R.id.iv_avatar);
                if (avatar == null) {
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_avatar));
                    throw new NullPointerException(missingId);
                }
                TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_date_time);
                if (dateText == null) {
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_date_time));
                    throw new NullPointerException(missingId);
                }
                TextView message = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_message);
                if (message == null) {
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_message));
                    throw new NullPointerException(missingId);
                }

                // The layout root must be a ConstraintLayout for this cast to succeed; the binding
                // object only bundles the root and the three looked-up views.
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                ListItemQaRemoteTextBinding binding = new ListItemQaRemoteTextBinding(rootLayout, avatar, dateText, message);
                return new RemoteTextViewHolder(binding);
            }
            // Type 3, photos and videos from another user, uses a data-binding layout whose
            // checked flag is set again on every bind.
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ToggleRowBinding listItemQaRemoteMediaBinding = (ToggleRowBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_qa_remote_media, parent, false);
                return new RemoteMediaViewHolder(listItemQaRemoteMediaBinding);
            }
            case 4: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_qa_go_draw_cards, parent, false);
                // The draw-cards prompt needs only the pick-cards icon and the date label.
                ImageView pickCardsIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_pick_cards);
                if (pickCardsIcon == null) {
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_pick_cards));
                    throw new NullPointerException(missingId);
                }
                TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_date_time);
                if (dateText == null) {
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_date_time));
                    throw new NullPointerException(missingId);
                }

                    // The prompt's root is cast to LinearLayout, and DrawCardsViewHolder casts
                    // binding.root the same way.
                    LinearLayout resultBinding = (LinearLayout) itemView;
                    ListItemQaGoDrawCardsBinding itemBinding = new ListItemQaGoDrawCardsBinding(resultBinding, pickCardsIcon, dateText);
                    return new DrawCardsViewHolder(itemBinding);

            }
            case 5: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_qa_draw_cards_result, parent, false);

                        // The result layout requires five children: a header image, three
                        // picked-card images and the date label. Any one of them missing aborts
                        // creation.
                        ImageView card3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_pick_cards_result_header);
                        if (card3 == null) {
                            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_pick_cards_result_header));
                            throw new NullPointerException(missingId);
                        }
                        ImageView selectedCard1 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_picked_card1);
                        if (selectedCard1 == null) {
                            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_picked_card1));
                            throw new NullPointerException(missingId);
                        }
                        ImageView selectedCard2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_picked_card2);
                        if (selectedCard2 == null) {
                            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_picked_card2));
                            throw new NullPointerException(missingId);
                        }
                        ImageView selectedCard3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_picked_card3);
                        if (selectedCard3 == null) {
                            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_picked_card3));
                            throw new NullPointerException(missingId);
                        }
                        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_date_time);
                        if (dateText == null) {
                            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_date_time));
                            throw new NullPointerException(missingId);
                        }

                        ConstraintLayout resultBinding = (ConstraintLayout) itemView;
                        DrawCardsResultBinding itemBinding = new DrawCardsResultBinding(resultBinding, card3, selectedCard1, selectedCard2, selectedCard3, dateText);
                        return new TaroResultViewHolder(itemBinding);

            }
            // Type 6, a product message, uses a data-binding layout filled from the JSON body in
            // ProductViewHolder.
            case 6: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ProfileHeaderBindingBase listItemQaProductBinding = (ProfileHeaderBindingBase) DataBindingUtil.inflate(inflater, R.layout.list_item_qa_product, parent, false);
                return new ProductViewHolder(listItemQaProductBinding);
            }
            default: {
                // Covers view type 0 (the current user's own text) and also any unlisted number.
                ListItemQaLocalTextBinding binding = ListItemQaLocalTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextViewHolder(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItem returns null for placeholders the paging source has not loaded yet. These get
        // type 0 and are left unbound by onBindViewHolder.
        QAReply reply = (QAReply) getItem(position);
        if (reply == null) {
            return 0;
        }
        String messageType = reply.getMessageType();
        // Draw-card prompts, draw results and products are matched before any sender check, so
        // each uses one layout whoever sent it.
        if (Intrinsics.areEqual(messageType, MessageType.DRAW_CARDS.getValue())) {
            return 4;
        }
        if (Intrinsics.areEqual(messageType, MessageType.DRAW_CARDS_RESULT.getValue())) {
            return 5;
        }
        // Photos and videos share the media layouts, and the sender chooses between them. For
        // example, a video whose senderUserId equals currentUserId gives 1 (local media), while
        // one from anyone else gives 3 (remote media).
        boolean isVideoOrPhoto = Intrinsics.areEqual(messageType, MessageType.VIDEO.getValue());
        if (!isVideoOrPhoto) {
            isVideoOrPhoto = Intrinsics.areEqual(messageType, MessageType.PHOTO.getValue());
        }
        if (isVideoOrPhoto) {
            return Intrinsics.areEqual(reply.getSenderUserId(), this.currentUserId) ? 1 : 3;
        }
        if (Intrinsics.areEqual(messageType, MessageType.PRODUCT.getValue())) {
            return 6;
        }
        // Every remaining type, plain text included, is split by sender: another user's reply
        // gives 2 (remote text), and the current user's gives 0 (local text).
        return !Intrinsics.areEqual(reply.getSenderUserId(), this.currentUserId) ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder extends BaseReplyViewHolder, so the cast holds;
        // each holder's bind does all the work for its type.
        BaseReplyViewHolder baseReplyViewHolder = (BaseReplyViewHolder) holder;
        QAReply item = (QAReply) getItem(position);
        // Null placeholder items are skipped, so bind only runs once the real reply arrives and
        // the row is rebound.
        if (item != null) {
            baseReplyViewHolder.bind(item);
        }
    }

    /** Consult package product message. Shows product info parsed from the reply body. */
    public final class ProductViewHolder extends BaseReplyViewHolder {
        public static final int DEFAULT_FLAGS = 0;
        public final ProfileHeaderBindingBase binding;

        public ProductViewHolder(ProfileHeaderBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(QAReply reply) {
            // Every failure is caught as Throwable and rethrown unchanged through
            // rethrowUnchecked. This includes the checked IOException from Moshi's fromJson, so a
            // malformed body ends bind with the original exception.
            try {
                String consultInfoStr = reply.getBody();
                if (consultInfoStr != null) {
                    // A new Moshi instance and ConsultInfo adapter are built on every bind.
                    // fromJson returns null for a JSON null body, so each field below checks
                    // consultInfo for null.
                    Moshi moshi = new Moshi.Builder().build();
                    ConsultInfo consultInfo = (ConsultInfo) moshi.adapter(ConsultInfo.class).fromJson(consultInfoStr);
                    binding.statusText.setText(consultInfo != null ? consultInfo.getProductName() : null);
                    View view2 = this.binding.getRoot();
                    String periodText = consultInfo != null ? consultInfo.getPeriodText(view2.getContext()) : null;
                    // The title shows the period text after a slash, so a period text of "month"
                    // gives "/month".
                    String price = "/" + periodText;

                    TextView product = this.binding.titleText;
                    product.setText(price);

                    TextView periodText2 = this.binding.subtitleText;
                    Integer diamondAmount;
                    String priceText;
                    // The diamond amount is shown as its decimal string, so 120 becomes "120". A
                    // missing info or amount passes null, which TextView shows as empty text.
                    if (consultInfo != null && (diamondAmount = consultInfo.getDiamondAmount()) != null) {
                        priceText = diamondAmount.toString();
                    } else {
                        priceText = null;
                    }
                    periodText2.setText(priceText);

                    ShapeableImageView shapeableImageView = this.binding.avatarImage;
                    String string = consultInfo != null ? consultInfo.getImageUrl() : null;
                    ImageBindingAdapter.setImageBinding(shapeableImageView, string);

                    // The whole row becomes clickable. The handler receives the parsed info (null
                    // when the body was JSON null) together with this adapter.
                    view2.setOnClickListener(new ActionClickHandler(consultInfo, 8,
                            QaReplyAdapter.this));
                }

                // The date is set whether or not a body existed. formatTime takes a primitive
                // long, so the Long is unboxed only after this null check.
                if (reply.getMessageDate() != null) {
                    this.binding.countText.setText(this.formatTime(reply.getMessageDate()));
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows checked exceptions from parsing without declaring them.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Java infers T as RuntimeException at the call site, so the caller needs no throws
            // clause. The erased cast throws the original object unchanged, whether checked or
            // not. The RuntimeException return type only lets callers write throw in front of the
            // call.
            throw (T) thrown;
        }
    }

    /** Taro result card for a reading. Loads card images. */
    public final class TaroResultViewHolder extends BaseReplyViewHolder {
        public final DrawCardsResultBinding binding;

        public TaroResultViewHolder(DrawCardsResultBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
            // The date label is formatted only when a timestamp is present, since unboxing a null
            // Long for formatTime would throw.
            Long date = reply.getMessageDate();
            if (date != null) {
                TextView dateLabel = this.binding.dateText;
                dateLabel.setText(this.formatTime(reply.getMessageDate()));
            }

            // Only a non-null body is parsed; a null body leaves the three card images as they
            // are.
            String body = reply.getBody();
            if (body != null) {
                try {
                    // The shared lazy parser turns the body into a list of Taro cards. The views
                    // list fixes the order: the first parsed card goes to card1, the second to
                    // card2 and the third to card3.
                    List<Taro> taroCards =
                            (List<Taro>) ((JsonAdapter) QaReplyAdapter.this.taroListParser.getValue()).fromJson(body);
                    List<ImageView> cardViews = CollectionsKt.listOf(new ImageView[]{(ImageView) this.binding.card1, (ImageView) this.binding.card2, (ImageView) this.binding.card3});

                    // index pairs each card with a view. Only three views exist, so the body may
                    // hold at most three cards; a fourth would make cardViews.get throw
                    // IndexOutOfBoundsException, which the catch below does not handle.
                    int index = 0;
                    if (taroCards != null) {
                        for (Taro card : taroCards) {
                            int itemIndex = index++;

                            String imageUrl = card.getImageUrl();
                            boolean uprightFlag = card.isNotReverse();
                            ImageView view = cardViews.get(itemIndex);
                            // Each card image is queued on Coil's image loader for that view's
                            // context and loads into its view asynchronously.
                            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                            ImageRequest.Builder request = new ImageRequest.Builder(view.getContext());
                            request.data(imageUrl);
                            request.target(view);
                            imageLoader.enqueue(request.build());

                            // Reversed cards (isNotReverse false) are turned upside down with a
                            // 180 degree rotation. Upright cards are set back to 0, which also
                            // resets a recycled view.
                            view.setRotation(uprightFlag ? 0f : 180f);

                        }
                    }
                } catch (JsonDataException | IOException jsonException) {
                    // Malformed JSON or a read error from fromJson is reported with a short toast
                    // from a string resource instead of ending bind. Parsing comes before the
                    // loop, so no card loads were queued.
                    View rootView = this.itemView;
                    Toast.makeText(rootView.getContext(),
                            rootView.getContext().getResources().getString(R.string.taro_toast_error_when_loading_cards),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** Taro card draw prompt. */
    public final class DrawCardsViewHolder extends BaseReplyViewHolder {
        public final ListItemQaGoDrawCardsBinding binding;

        public DrawCardsViewHolder(ListItemQaGoDrawCardsBinding itemBinding) {
            // The root is cast to LinearLayout, matching the root cast in onCreateViewHolder.
            super((LinearLayout) itemBinding.root);
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
            Long date = reply.getMessageDate();
            if (date != null) {
                TextView dateLabel = (TextView) this.binding.dateText;
                dateLabel.setText(this.formatTime(reply.getMessageDate()));
            }

            // The pick-cards icon gets a listener built with this adapter and index 0.
            // RemoteMediaViewHolder builds the same listener type with index 1 for its avatar.
            this.binding.pickCardsIcon.setOnClickListener(new IndexedClickListener(QaReplyAdapter.this, 0));
        }
    }

    /** Own image or video message with preview. */
    public final class LocalMediaViewHolder extends BaseReplyViewHolder {
        public final MediaCardBindingBase binding;

        public LocalMediaViewHolder(MediaCardBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
            String replyType = reply.getMessageType();

                // The binding's checked flag is false for photos and true for videos. The preview
                // loads from the photo URL or from the video thumbnail respectively.
                boolean isPhoto = Intrinsics.areEqual(replyType, MessageType.PHOTO.getValue());
                if (isPhoto) {
                    this.binding.setChecked(Boolean.FALSE);
                    ImageView ivMedia = this.binding.rightImage;
                    String photoUrl = reply.getPhotoUrl();
                    ImageLoader imageLoader = Coil.imageLoader(ivMedia.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(ivMedia.getContext());
                    request.data(photoUrl);
                    request.target(ivMedia);
                    Resources resources = ivMedia.getResources();
                    // The requested size is 255 dp converted to pixels (unit 1 is TypedValue's dip
                    // unit), so a display density of 3.0 gives 765 px. The int cast drops any
                    // fraction.
                    request.size((int) TypedValue.applyDimension(1, 255f, resources.getDisplayMetrics()));
                    // The image is scaled to fit within that size and shows a placeholder drawable
                    // while it loads.
                    request.scale(Scale.FIT);
                    request.placeholder(AppCompatResources.getDrawable(ivMedia.getContext(), 2131231160));
                    request.fallback((android.graphics.drawable.Drawable) null);
                    imageLoader.enqueue(request.build());
                    String photoUrl2 = reply.getPhotoUrl();
                    // Only a reply with a photo URL gets a click listener. Otherwise the listener
                    // is cleared, so a recycled view does not keep the previous reply's handler.
                    if (photoUrl2 != null) {
                        // The last argument is 0 on local rows; RemoteMediaViewHolder passes 1 to
                        // the same listener classes.
                        ivMedia.setOnClickListener(new ReplyPhotoClickListener(QaReplyAdapter.this, reply, 0));
                    } else {
                        ivMedia.setOnClickListener(null);
                    }
                } else {
                    boolean isVideo = Intrinsics.areEqual(replyType, MessageType.VIDEO.getValue());
                    if (isVideo) {
                        this.binding.setChecked(Boolean.TRUE);
                        ImageView ivMedia = this.binding.rightImage;
                        String videoThumbnail = reply.getVideoThumbnail();
                        ImageLoader imageLoader = Coil.imageLoader(ivMedia.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(ivMedia.getContext());
                        request.data(videoThumbnail);
                        request.target(ivMedia);
                        Resources resources = ivMedia.getResources();
                        request.size((int) TypedValue.applyDimension(1, 255f, resources.getDisplayMetrics()));
                        request.scale(Scale.FIT);
                        request.placeholder(AppCompatResources.getDrawable(ivMedia.getContext(), 2131231160));
                        request.fallback((android.graphics.drawable.Drawable) null);
                        imageLoader.enqueue(request.build());
                        // The click depends on the video URL, not on the thumbnail: a reply with a
                        // thumbnail but no URL shows the preview with no listener.
                        String videoUrl = reply.getVideoUrl();
                        if (videoUrl != null) {
                            ivMedia.setOnClickListener(new ReplyVideoClickListener(QaReplyAdapter.this, reply, 0));
                        } else {
                            ivMedia.setOnClickListener(null);
                        }
                    } else {
                        // getItemViewType gives type 1 only to photos and videos, so this branch
                        // runs only if another type reaches this holder; it loads no image.
                        this.binding.setChecked(Boolean.FALSE);
                    }
                }

            // Same date handling as the other holders: formatted only when a timestamp is present.
            Long date = reply.getMessageDate();
            if (date != null) {
                TextView timeLabel = this.binding.timeLabel;
                timeLabel.setText(this.formatTime(reply.getMessageDate()));
            }
        }
    }

    /** Outgoing text message. */
    public final class TextViewHolder extends BaseReplyViewHolder {
        public final ListItemQaLocalTextBinding binding;

        public TextViewHolder(ListItemQaLocalTextBinding itemBinding) {
            super((ConstraintLayout) itemBinding.root);
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
            ((TextView) this.binding.message).setText(reply.getBody());
            // A null timestamp skips formatting, because formatTime needs an unboxed long.
            Long date = reply.getMessageDate();
            if (date != null) {
                TextView dateLabel = (TextView) this.binding.dateText;
                dateLabel.setText(this.formatTime(reply.getMessageDate()));
            }
        }
    }

    /** Image or video message from the other party. Pattern parallel to LocalMediaViewHolder. */
    public final class RemoteMediaViewHolder extends BaseReplyViewHolder {
        public static final int DEFAULT_FLAGS = 0;
        public final ToggleRowBinding binding;

        public RemoteMediaViewHolder(ToggleRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
                // The avatar comes from the adapter-wide avatarUrl, not from the reply, so every
                // remote row shows the same image.
                ImageFilterView imageFilterView = this.binding.iconView;
                ImageBindingAdapter.setAvatarBinding(imageFilterView, QaReplyAdapter.this.avatarUrl);
                ImageFilterView imageFilterView2 = this.binding.iconView;
                // The avatar listener is built with this adapter and index 1; the draw-cards
                // prompt uses the same listener type with index 0.
                imageFilterView2.setOnClickListener(new IndexedClickListener(QaReplyAdapter.this, 1));

                    String replyType = reply.getMessageType();

                        boolean isPhoto = Intrinsics.areEqual(replyType, MessageType.PHOTO.getValue());
                        if (isPhoto) {
                            this.binding.setChecked(Boolean.FALSE);
                            ImageView imageView = this.binding.rightIconView;
                            // Photos clear the foreground, because a recycled holder may still
                            // carry the dark overlay set for a video below.
                            imageView.setForeground(null);
                            String photoUrl = reply.getPhotoUrl();
                            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                            ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                            request.data(photoUrl);
                            request.target(imageView);
                            Resources resources = imageView.getResources();
                            request.size((int) TypedValue.applyDimension(1, 255f, resources.getDisplayMetrics()));
                            request.scale(Scale.FIT);
                            request.placeholder(AppCompatResources.getDrawable(imageView.getContext(), 2131231160));
                            request.fallback((android.graphics.drawable.Drawable) null);
                            imageLoader.enqueue(request.build());
                            String photoUrl2 = reply.getPhotoUrl();
                            if (photoUrl2 != null) {
                                imageView.setOnClickListener(new ReplyPhotoClickListener(QaReplyAdapter.this, reply, 1));
                            } else {
                                imageView.setOnClickListener(null);
                            }
                        } else {
                            boolean isVideo = Intrinsics.areEqual(replyType, MessageType.VIDEO.getValue());
                            if (isVideo) {
                                this.binding.setChecked(Boolean.TRUE);
                                ImageView imageView2 = this.binding.rightIconView;
                                String videoThumbnail = reply.getVideoThumbnail();
                                ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                                ImageRequest.Builder request = new ImageRequest.Builder(imageView2.getContext());
                                request.data(videoThumbnail);
                                request.target(imageView2);
                                Resources resources = imageView2.getResources();
                                request.size((int) TypedValue.applyDimension(1, 255f, resources.getDisplayMetrics()));
                                request.scale(Scale.FIT);
                                request.placeholder(AppCompatResources.getDrawable(imageView2.getContext(), 2131231160));
                                request.fallback((android.graphics.drawable.Drawable) null);
                                imageLoader.enqueue(request.build());
                                // Videos get a translucent black_30 color layer as the foreground
                                // over the thumbnail; the color is resolved from the root view's
                                // context.
                                Context imageContext = binding.getRoot().getContext();
                                int colorRes = R.color.black_30;
                                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(imageContext, colorRes));
                                imageView2.setForeground(colorDrawable);
                                String videoUrl = reply.getVideoUrl();
                                if (videoUrl != null) {
                                    imageView2.setOnClickListener(new ReplyVideoClickListener(QaReplyAdapter.this, reply, 1));
                                } else {
                                    imageView2.setOnClickListener(null);
                                }
                            } else {
                                // Reached only when a type other than photo or video lands here,
                                // since getItemViewType gives type 3 to those two alone.
                                this.binding.setChecked(Boolean.FALSE);
                            }
                        }

                // This layout shows the date in captionView.
                if (reply.getMessageDate() != null) {
                    this.binding.captionView.setText(this.formatTime(reply.getMessageDate()));
                }

        }
    }

    /** Text message from the other party. Pattern parallel to TextViewHolder. */
    public final class RemoteTextViewHolder extends BaseReplyViewHolder {
        public static final int DEFAULT_FLAGS = 0;
        public final ListItemQaRemoteTextBinding binding;

        public RemoteTextViewHolder(ListItemQaRemoteTextBinding itemBinding) {
            super((ConstraintLayout) itemBinding.root);
            this.binding = itemBinding;
        }

        @Override
        public void bind(QAReply reply) {
                ImageFilterView imageFilterView = (ImageFilterView) this.binding.avatar;
                // Like the media rows, the avatar shows the adapter's avatarUrl rather than
                // anything from the reply.
                ImageBindingAdapter.setAvatarBinding(imageFilterView, QaReplyAdapter.this.avatarUrl);
                ImageFilterView imageFilterView2 = (ImageFilterView) this.binding.avatar;
                // The avatar click here is a ClickDispatcher built with the number 13 and this
                // adapter, unlike the IndexedClickListener on remote media rows.
                imageFilterView2.setOnClickListener(new ClickDispatcher(13, QaReplyAdapter.this));

                    TextView textView = (TextView) this.binding.message;
                    QAReply messageText = reply;
                    // The body is shown as-is; a null body sets empty text.
                    textView.setText(messageText.getBody());


                    // The timestamp is unboxed for formatTime only when present.
                    Long messageDate = reply.getMessageDate();
                    if (messageDate != null) {
                        TextView tvDateTime = (TextView) this.binding.dateText;
                        QAReply messageText2 = reply;
                        tvDateTime.setText(this.formatTime(messageText2.getMessageDate()));
                    }

        }
    }

    /** Base ViewHolder that provides shared time formatting. */
    public static abstract class BaseReplyViewHolder extends RecyclerView.ViewHolder {
        public BaseReplyViewHolder(View itemView) {
            super(itemView);
        }

        /** Formats a timestamp to "MM/dd\nHH:mm" for this year, or "yyyy/MM/dd" for other years. */
        public final String formatTime(long millis) {
            // Calendar.Builder and Calendar.getInstance both use the default time zone, so the two
            // years are compared in local time; field 1 is Calendar.YEAR.
            Calendar originalCal = new Calendar.Builder().setInstant(millis).build();
            Calendar currentCal = Calendar.getInstance();

            boolean isSameYear = originalCal.get(1) == currentCal.get(1);

            // Display yyyy/MM/dd if year differs, MM/dd\nHH:mm if same year
            String pattern = isSameYear ? "MM/dd\nHH:mm" : "yyyy/MM/dd";
            // SimpleDateFormat uses the default locale and time zone. A same-year timestamp gives
            // two-digit month and day, a newline, then 24-hour hours and minutes. A timestamp from
            // another year gives a four-digit year, month and day, with no time.
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            String formattedTime = dateFormat.format(new Date(millis));
                return formattedTime;
            }

        /** Called to bind a QAReply item to this ViewHolder. Implemented by each subclass. */
        public abstract void bind(QAReply item);
    }

    /**
     * Lets PagingDataAdapter match rows across updates. areItemsTheSame pairs rows by messageId,
     * then areContentsTheSame uses QAReply equality to decide whether a paired row must be
     * rebound.
     */
    public static final class ReplyDiffCallback extends DiffUtil.ItemCallback {
        public static final ReplyDiffCallback INSTANCE = new ReplyDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            QAReply oldReply = (QAReply) oldItem;

                QAReply newReply = (QAReply) newItem;

                // Uses QAReply's equals, so a difference in any field compared there causes that
                // row to be rebound.
                return Intrinsics.areEqual(oldReply, newReply);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            QAReply oldReply = (QAReply) oldItem;

                QAReply newReply = (QAReply) newItem;
                    // Two replies whose message ids are both null count as the same item, because
                    // Intrinsics.areEqual treats two nulls as equal.
                    return Intrinsics.areEqual(oldReply.getMessageId(), newReply.getMessageId());

        }
    }

    /** Reloads the thread after a reply was sent. */
    public final void refreshReplies() {
        // PagingDataAdapter.refresh asks the paging source for a fresh load; this method and the
        // two below all do only that.
        refresh();
    }

    public final void onSendSuccess() {
        // Same reload as refreshReplies.
        refresh();
    }

    /** Reloads the thread once an upload-and-send has finished. */
    public final void clear() {
        // Calls refresh as well, so the list is reloaded from the source rather than emptied
        // directly.
        refresh();
    }
}
