/*
 * Factory function object that gives the lazy singleton holder a new GroupMessageSender.
 */
package app.chat.group

object InstanceFactory: (() -> GroupMessageSender) {
    override fun invoke(): GroupMessageSender = GroupMessageSender()
}
