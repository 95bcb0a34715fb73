/*
 * Shows the instant-messaging conversation list and switches between it and an empty placeholder
 * depending on whether the list has any items. onCreateView inflates the layout and then runs
 * initViews, which wires the list, builds the pin and delete menu actions and registers a message
 * listener. New messages, deletions and the first setup all call updateEmptyState to refresh the
 * visibility. onDestroyView unregisters the listener, so callbacks stop once the views are gone.
 */
package com.elsafen.guangqi.tim.conversation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger

import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.elsafen.guangqi.R
import com.elsafen.guangqi.tim.chat.ChatActivity

class ConversationFragment : Fragment() {
    private var rootView: View? = null
    private var conversationLayout: ConversationLayout? = null
    private var emptyLayout: RelativeLayout? = null
    /**
     * Refilled by initPopMenuActions, which clears it first so that repeated calls do not
     * duplicate entries.
     */
    private val popMenuActions = ArrayList<PopMenuAction>()
    private var messageListener: TIMMessageListener? = null

    private fun initPopMenuActions() {
        val c2cActionPin = PopMenuAction()
        c2cActionPin.actionName = resources.getString(R.string.conversation_top)
        // The list passes the row position and its item, and the item is cast to ConversationInfo,
        // so any other type throws.
        c2cActionPin.setActionClickListener { position, data ->
            val layout = conversationLayout!!
            layout.setConversationTop(position, data as ConversationInfo)

        }

        val c2cDelete = PopMenuAction()
        c2cDelete.setActionClickListener { position, data ->
            val layout = conversationLayout!!
            layout.deleteConversation(position, data as ConversationInfo)
            // Rechecks the item count after the removal, so deleting the last conversation brings
            // up the empty view.
            updateEmptyState()
        }
        c2cDelete.actionName = resources.getString(R.string.conversation_delete_c2c)

        val c2cActions: MutableList<PopMenuAction> = ArrayList()
        c2cActions.add(c2cActionPin)
        c2cActions.add(c2cDelete)

        popMenuActions.clear()
        popMenuActions.addAll(c2cActions)
    }

    private fun initViews() {
        // Depends on rootView having been set by onCreateView, and throws if it is still null.
        conversationLayout = rootView!!.findViewById(R.id.conversation_layout)
        emptyLayout = rootView!!.findViewById(R.id.empty_view)
        // Must run before the title bar and conversation list are read below.
        conversationLayout!!.initDefault()

        // 开始不显示
        val titleBar = conversationLayout!!.titleBar
        titleBar.visibility = View.GONE

        // 配置项会话列表需要配置圆形头像
        val conversationList = conversationLayout!!.conversationList!!
        conversationList.enableItemRoundIcon(true)
        conversationLayout!!.conversationList.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, data: ConversationInfo) {
                startChatActivity(data)
            }
        })
        // 点击事件
        initPopMenuActions()

        initData()
        updateEmptyState()
        val listener = object : TIMMessageListener {
            override fun onNewMessages(messages: MutableList<TIMMessage>?): Boolean {
                if (messages != null) {
                    // A null message list is ignored, and any non-null list, even an empty one,
                    // triggers a refresh.
                    updateEmptyState()
                }
                // Returning false leaves the messages for other registered listeners as well.
                return false
            }

        }
        // Keeps this exact instance so onDestroyView can remove it.
        messageListener = listener
        TIMManager.getInstance().addMessageListener(listener)
    }

    private fun startChatActivity(info: ConversationInfo) {
        Logger.d(info)
        val chatInfo = ChatInfo()
        // A group conversation opens as Group, and every other conversation opens as C2C.
        chatInfo.type = if(info.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.id = info.id
        chatInfo.chatName = info.title
        val intent = Intent(requireActivity(), ChatActivity::class.java)
        // The ChatInfo goes to ChatActivity under the extra key "chatInfo".
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        conversationLayout!!.conversationList

    }


    /**
     * For example, 3 adapter items show the list and hide the placeholder, while 0 items do the
     * reverse. Throws if it is called before initViews has set the layouts.
     */
    fun updateEmptyState() {
        val conversationList = conversationLayout!!.conversationList!!
        val adapter = conversationList.adapter!!
        if (adapter.itemCount != 0) {
            conversationLayout!!.visibility = View.VISIBLE
            emptyLayout!!.visibility = View.GONE
        } else {
            conversationLayout!!.visibility = View.GONE
            emptyLayout!!.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.conversation_fragment, container, false)
        initViews()
        return rootView

    }
    override fun onDestroyView() {
        // Removes the listener before the views are torn down, and clearing the field makes a
        // second call do nothing.
        messageListener?.let { TIMManager.getInstance().removeMessageListener(it) }
        messageListener = null
        super.onDestroyView()
    }

}
