/*
 * Defines the protocol-buffer message Login, which has eight proto3 string fields, along with its
 * builder, its parser and the runtime descriptor that the reflection layer needs. Bytes come in
 * through the parseFrom overloads, which delegate to PARSER and so to the private stream
 * constructor that fills fields tag by tag. Bytes go out through writeTo and getSerializedSize.
 * Builder collects field values, and buildPartial copies them into a new Login, which offers no
 * setters. Each string field is held either as a String or as a UTF-8 ByteString and is converted
 * lazily the first time the other form is asked for, and the outer static initializer must finish
 * building the descriptor before any descriptor or accessor-table lookup.
 */
package com.evvaza.hepos.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class that is never instantiated; it owns the file-level descriptor and the static tables
 * shared by Login and its Builder.
 */
public final class LoginOuterClass {
	private LoginOuterClass() {
	}

	/**
	 * Widens the full registry to its lite supertype and forwards, so both overloads share one
	 * body.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	/**
	 * Empty body: the message declares no extensions, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Read-only view shared by Login and Login.Builder, exposing each string field both as decoded
	 * text and as its UTF-8 bytes.
	 */
	public interface LoginOrBuilder extends MessageOrBuilder {
		String getUsername();

		ByteString getUsernameBytes();

		String getPassword();

		ByteString getPasswordBytes();

		String getClient();

		ByteString getClientBytes();

		String getKey();

		ByteString getKeyBytes();

		String getUserid();

		ByteString getUseridBytes();

		String getPushId();

		ByteString getPushIdBytes();

		String getChatId();

		ByteString getChatIdBytes();

		String getChatPwd();

		ByteString getChatPwdBytes();
	}

	/**
	 * Message value with no setters; its fields are filled only by the parsing constructor or by
	 * Builder.buildPartial, apart from getters swapping a field between its String and ByteString
	 * forms.
	 */
	public static final class Login
			extends GeneratedMessageV3
			implements LoginOrBuilder {
		private static final long serialVersionUID = 0L;

		/**
		 * Used by buildPartial; the builder's field values are copied into the new object after
		 * this returns.
		 */
		private Login(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Starts every field at the empty string, the proto3 default. The parsing constructor
		 * calls this first so that fields absent from the input keep that value, and
		 * DEFAULT_INSTANCE is built with it.
		 */
		private Login() {
			username_ = "";
			password_ = "";
			client_ = "";
			key_ = "";
			userid_ = "";
			pushId_ = "";
			chatId_ = "";
			chatPwd_ = "";
		}

		/**
		 * Returns the shared empty set in every case, so unknown fields skipped during parsing are
		 * not kept on the message.
		 */
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Reads tags until input ends. A tag is (field number << 3) | wire type, and wire type 2
		 * marks a length-delimited string, so field 1 arrives as tag 10, field 2 as 18, and field
		 * 8 as 66. A field seen twice keeps its last value because each case simply overwrites.
		 */
		private Login(CodedInputStream input,
		              ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						// readTag returns 0 at end of input, which ends the loop.
						case 0:
							done = true;
							break;
						default: {
							// Unrecognised tags are skipped and their data discarded; skipField
							// returns false for an end-group tag, which also stops reading.
							if (!input.skipField(tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							// readStringRequireUtf8 throws InvalidProtocolBufferException for
							// bytes that are not valid UTF-8, so malformed text fails the parse
							// instead of being stored.
							String s = input.readStringRequireUtf8();

							username_ = s;
							break;
						}
						case 18: {
							String s = input.readStringRequireUtf8();

							password_ = s;
							break;
						}
						case 26: {
							String s = input.readStringRequireUtf8();

							client_ = s;
							break;
						}
						case 34: {
							String s = input.readStringRequireUtf8();

							key_ = s;
							break;
						}
						case 42: {
							String s = input.readStringRequireUtf8();

							userid_ = s;
							break;
						}
						case 50: {
							String s = input.readStringRequireUtf8();

							pushId_ = s;
							break;
						}
						case 58: {
							String s = input.readStringRequireUtf8();

							chatId_ = s;
							break;
						}
						case 66: {
							String s = input.readStringRequireUtf8();

							chatPwd_ = s;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message to the exception so that callers such as
				// Builder.mergeFrom can still recover the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O errors are wrapped the same way, so every failure leaves the
				// constructor as InvalidProtocolBufferException carrying the partial message.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, before the message is handed out.
				makeExtensionsImmutable();
			}
		}

		/**
		 * Reads the outer static field, so it depends on the outer static initializer having
		 * already run.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return LoginOuterClass.internal_static_com_evvaza_hepos_proto_Login_descriptor;
		}

		/**
		 * The accessor table is created with field names only; ensureFieldAccessorsInitialized
		 * binds those names to the methods of Login and Builder by reflection when it is first
		 * needed.
		 */
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return LoginOuterClass.internal_static_com_evvaza_hepos_proto_Login_fieldAccessorTable.ensureFieldAccessorsInitialized(Login.class, Builder.class);
		}

		/**
		 * With wire type 2 this field number gives tag (1 << 3) | 2 = 10, the case the parsing
		 * constructor matches.
		 */
		public static final int USERNAME_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString. It is volatile so that a converted value cached
		 * by one thread's getter is published to other threads as a whole reference. The seven
		 * fields below use the same scheme.
		 */
		private volatile Object username_;

		/**
		 * Fast path returns the String. Otherwise the bytes are decoded once, and the String
		 * replaces them so later calls skip the decoding.
		 */
		public String getUsername() {
			Object ref = username_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			username_ = s;
			return s;
		}

		/**
		 * Mirror of getUsername: it encodes the String once and caches the ByteString, which
		 * writeTo and getSerializedSize then reuse.
		 */
		public ByteString getUsernameBytes() {
			Object ref = username_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				username_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Tag on the wire is (2 << 3) | 2 = 18.
		 */
		public static final int PASSWORD_FIELD_NUMBER = 2;
		private volatile Object password_;

		public String getPassword() {
			Object ref = password_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			password_ = s;
			return s;
		}

		public ByteString getPasswordBytes() {
			Object ref = password_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				password_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Tag on the wire is (3 << 3) | 2 = 26; the later fields continue in steps of 8, up to 66
		 * for field 8.
		 */
		public static final int CLIENT_FIELD_NUMBER = 3;
		private volatile Object client_;

		public String getClient() {
			Object ref = client_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			client_ = s;
			return s;
		}

		public ByteString getClientBytes() {
			Object ref = client_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				client_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int KEY_FIELD_NUMBER = 4;
		private volatile Object key_;

		public String getKey() {
			Object ref = key_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			key_ = s;
			return s;
		}

		public ByteString getKeyBytes() {
			Object ref = key_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				key_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int USERID_FIELD_NUMBER = 5;
		private volatile Object userid_;

		public String getUserid() {
			Object ref = userid_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			userid_ = s;
			return s;
		}

		public ByteString getUseridBytes() {
			Object ref = userid_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				userid_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int PUSH_ID_FIELD_NUMBER = 6;
		private volatile Object pushId_;

		public String getPushId() {
			Object ref = pushId_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			pushId_ = s;
			return s;
		}

		public ByteString getPushIdBytes() {
			Object ref = pushId_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				pushId_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int CHAT_ID_FIELD_NUMBER = 7;
		private volatile Object chatId_;

		public String getChatId() {
			Object ref = chatId_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			chatId_ = s;
			return s;
		}

		public ByteString getChatIdBytes() {
			Object ref = chatId_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				chatId_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int CHAT_PWD_FIELD_NUMBER = 8;
		private volatile Object chatPwd_;

		public String getChatPwd() {
			Object ref = chatPwd_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			chatPwd_ = s;
			return s;
		}

		public ByteString getChatPwdBytes() {
			Object ref = chatPwd_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				chatPwd_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * -1 means not yet computed and 1 means initialized; no code here stores any other value.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Has no required fields to check, so the first call caches 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in ascending field number and skips empty strings, because proto3 omits
		 * fields equal to their default. Each check calls the Bytes getter, which leaves the field
		 * holding a ByteString, so writeString receives bytes that are already encoded.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (!getUsernameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, username_);
			}
			if (!getPasswordBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, password_);
			}
			if (!getClientBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 3, client_);
			}
			if (!getKeyBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 4, key_);
			}
			if (!getUseridBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 5, userid_);
			}
			if (!getPushIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 6, pushId_);
			}
			if (!getChatIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 7, chatId_);
			}
			if (!getChatPwdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 8, chatPwd_);
			}
		}

		/**
		 * memoizedSize is -1 until the first call and then caches the total. Each non-empty field
		 * costs one tag byte, a varint length and its UTF-8 bytes; for example, username "ab" adds
		 * 1 + 1 + 2 = 4. The cache stays valid because a Login's field contents never change after
		 * construction.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!getUsernameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, username_);
			}
			if (!getPasswordBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, password_);
			}
			if (!getClientBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(3, client_);
			}
			if (!getKeyBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(4, key_);
			}
			if (!getUseridBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(5, userid_);
			}
			if (!getPushIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(6, pushId_);
			}
			if (!getChatIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(7, chatId_);
			}
			if (!getChatPwdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(8, chatPwd_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Arguments that are not Login go to the superclass comparison. Fields are compared as
		 * decoded text, so a message holding a ByteString still equals one holding the same text
		 * as a String.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Login)) {
				return super.equals(obj);
			}
			Login other = (Login) obj;

			if ((!getUsername()
					.equals(other.getUsername()))
					|| (!getPassword().equals(other.getPassword()))
					|| (!getClient()
					.equals(other.getClient()))
					|| (!getKey().equals(other.getKey()))
					|| (!getUserid()
					.equals(other.getUserid()))
					|| (!getPushId().equals(other.getPushId()))
					|| (!getChatId().equals(other.getChatId()))) {
				return false;
			}
			if (!getChatPwd().equals(other.getChatPwd())) {
				return false;
			}
			return true;
		}

		/**
		 * A memoizedHashCode of 0 means not computed, so a mix that happens to equal 0 is
		 * recomputed on every call. Each field adds its number and then its text hash, which makes
		 * messages that are equal under equals hash alike, and the descriptor hash separates
		 * different message types.
		 */
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getUsername().hashCode();
			hash = 37 * hash + 2;
			hash = 53 * hash + getPassword().hashCode();
			hash = 37 * hash + 3;
			hash = 53 * hash + getClient().hashCode();
			hash = 37 * hash + 4;
			hash = 53 * hash + getKey().hashCode();
			hash = 37 * hash + 5;
			hash = 53 * hash + getUserid().hashCode();
			hash = 37 * hash + 6;
			hash = 53 * hash + getPushId().hashCode();
			hash = 37 * hash + 7;
			hash = 53 * hash + getChatId().hashCode();
			hash = 37 * hash + 8;
			hash = 53 * hash + getChatPwd().hashCode();
			hash = 29 * hash + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * All parseFrom overloads delegate to PARSER, which runs the stream constructor. The
		 * byte-array and ByteString forms report malformed input as
		 * InvalidProtocolBufferException.
		 */
		public static Login parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (Login) PARSER.parseFrom(data);
		}

		public static Login parseFrom(ByteString data,
		                              ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (Login) PARSER.parseFrom(data, extensionRegistry);
		}

		public static Login parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (Login) PARSER.parseFrom(data);
		}

		public static Login parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (Login) PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Stream forms go through parseWithIOException, so a failure of the stream itself surfaces
		 * as IOException rather than as a parse error.
		 */
		public static Login parseFrom(InputStream input) throws IOException {
			return (Login) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Login parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Login) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and parses only that many bytes, so several messages
		 * can be read one after another from one stream.
		 */
		public static Login parseDelimitedFrom(InputStream input)
				throws IOException {
			return (Login) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Login parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Login) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Login parseFrom(CodedInputStream input) throws IOException {
			return (Login) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Login parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Login) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Every new builder starts from DEFAULT_INSTANCE, which means all fields are empty.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Starts empty and then copies in only the prototype's non-empty fields.
		 */
		public static Builder newBuilder(Login prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance has nothing to copy, so it gets a bare Builder; any other message
		 * is copied in through mergeFrom(Login).
		 */
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Used when this message sits under a parent builder, which the new builder notifies
		 * whenever it changes.
		 */
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart holding the same eight fields. Setters validate their input and call
		 * onChanged, and buildPartial copies the current values into a new Login, so the builder
		 * can keep being changed after a build.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LoginOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return LoginOuterClass.internal_static_com_evvaza_hepos_proto_Login_descriptor;
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return LoginOuterClass.internal_static_com_evvaza_hepos_proto_Login_fieldAccessorTable.ensureFieldAccessorsInitialized(Login.class, Builder.class);
			}

			/**
			 * Both constructors call maybeForceBuilderInitialization, which does nothing here
			 * because the message has no nested message fields.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (alwaysUseFieldBuilders) {
				}
			}

			/**
			 * Lets the superclass clear its own state first, then resets every field to the empty
			 * string; returns this for chaining.
			 */
			public Builder clear() {
				super.clear();
				username_ = "";

				password_ = "";

				client_ = "";

				key_ = "";

				userid_ = "";

				pushId_ = "";

				chatId_ = "";

				chatPwd_ = "";

				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return LoginOuterClass.internal_static_com_evvaza_hepos_proto_Login_descriptor;
			}

			public Login getDefaultInstanceForType() {
				return Login.getDefaultInstance();
			}

			/**
			 * Same as buildPartial plus an initialization check, which passes for every Login
			 * because isInitialized always returns true.
			 */
			public Login build() {
				Login result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies references, not contents. Strings and ByteStrings are immutable, so later
			 * setter calls on the builder do not affect the result. onBuilt tells the superclass
			 * that a message was produced.
			 */
			public Login buildPartial() {
				Login result = new Login(this);
				result.username_ = username_;
				result.password_ = password_;
				result.client_ = client_;
				result.key_ = key_;
				result.userid_ = userid_;
				result.pushId_ = pushId_;
				result.chatId_ = chatId_;
				result.chatPwd_ = chatPwd_;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			/**
			 * This reflective setter and the four below defer to the superclass, which works
			 * through the field accessor table, and only narrow the return type to Builder.
			 */
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			/**
			 * Login arguments take the typed path; any other Message goes through the superclass's
			 * reflective merge.
			 */
			public Builder mergeFrom(Message other) {
				if ((other instanceof Login)) {
					return mergeFrom((Login) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Copies only the fields that are non-empty in other, so a merge can set a field but
			 * never clear one. For example, with this builder's username "a" and other's username
			 * "", the builder keeps "a". Merging the default instance returns at once.
			 */
			public Builder mergeFrom(Login other) {
				if (other == Login.getDefaultInstance()) {
					return this;
				}
				if (!other.getUsername().isEmpty()) {
					username_ = other.username_;
					onChanged();
				}
				if (!other.getPassword().isEmpty()) {
					password_ = other.password_;
					onChanged();
				}
				if (!other.getClient().isEmpty()) {
					client_ = other.client_;
					onChanged();
				}
				if (!other.getKey().isEmpty()) {
					key_ = other.key_;
					onChanged();
				}
				if (!other.getUserid().isEmpty()) {
					userid_ = other.userid_;
					onChanged();
				}
				if (!other.getPushId().isEmpty()) {
					pushId_ = other.pushId_;
					onChanged();
				}
				if (!other.getChatId().isEmpty()) {
					chatId_ = other.chatId_;
					onChanged();
				}
				if (!other.getChatPwd().isEmpty()) {
					chatPwd_ = other.chatPwd_;
					onChanged();
				}
				onChanged();
				return this;
			}

			/**
			 * Builder also reports itself initialized unconditionally, since no field is required.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole Login from the stream and then merges it. On a parse error the partly
			 * read message is recovered from the exception and merged in the finally block before
			 * the exception propagates, so fields read before the failure still land in the
			 * builder.
			 */
			public Builder mergeFrom(CodedInputStream input,
			                         ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Login parsedMessage = null;
				try {
					parsedMessage = (Login) LoginOuterClass.Login.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Login) e.getUnfinishedMessage();
					// unwrapIOException rethrows an underlying I/O error as an IOException and
					// otherwise rethrows the parse exception itself.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder-side copy of the field, not volatile. It uses the same String-or-ByteString
			 * caching as Login, and the seven fields below follow the same pattern.
			 */
			private Object username_ = "";

			public String getUsername() {
				Object ref = username_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					username_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getUsernameBytes() {
				Object ref = username_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					username_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Rejects null explicitly so that a missing value fails here rather than later, when
			 * the field is read or written.
			 */
			public Builder setUsername(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				username_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets the field to the default instance's value, the empty string, after which it
			 * is left out of the wire form.
			 */
			public Builder clearUsername() {
				username_ = getDefaultInstance().getUsername();
				onChanged();
				return this;
			}

			/**
			 * Checks UTF-8 validity before storing, so bytes that cannot be decoded are rejected
			 * here and the field keeps its old value instead of failing a later toStringUtf8.
			 */
			public Builder setUsernameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				username_ = value;
				onChanged();
				return this;
			}

			private Object password_ = "";

			public String getPassword() {
				Object ref = password_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					password_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getPasswordBytes() {
				Object ref = password_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					password_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setPassword(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				password_ = value;
				onChanged();
				return this;
			}

			public Builder clearPassword() {
				password_ = getDefaultInstance().getPassword();
				onChanged();
				return this;
			}

			/**
			 * Same check as setUsernameBytes; every Bytes setter validates before it assigns.
			 */
			public Builder setPasswordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				password_ = value;
				onChanged();
				return this;
			}

			private Object client_ = "";

			public String getClient() {
				Object ref = client_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					client_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getClientBytes() {
				Object ref = client_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					client_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setClient(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				client_ = value;
				onChanged();
				return this;
			}

			public Builder clearClient() {
				client_ = getDefaultInstance().getClient();
				onChanged();
				return this;
			}

			public Builder setClientBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				client_ = value;
				onChanged();
				return this;
			}

			private Object key_ = "";

			public String getKey() {
				Object ref = key_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					key_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getKeyBytes() {
				Object ref = key_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					key_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setKey(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				key_ = value;
				onChanged();
				return this;
			}

			public Builder clearKey() {
				key_ = getDefaultInstance().getKey();
				onChanged();
				return this;
			}

			public Builder setKeyBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				key_ = value;
				onChanged();
				return this;
			}

			private Object userid_ = "";

			public String getUserid() {
				Object ref = userid_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					userid_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getUseridBytes() {
				Object ref = userid_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					userid_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setUserid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				userid_ = value;
				onChanged();
				return this;
			}

			public Builder clearUserid() {
				userid_ = getDefaultInstance().getUserid();
				onChanged();
				return this;
			}

			public Builder setUseridBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				userid_ = value;
				onChanged();
				return this;
			}

			private Object pushId_ = "";

			public String getPushId() {
				Object ref = pushId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					pushId_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getPushIdBytes() {
				Object ref = pushId_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					pushId_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setPushId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				pushId_ = value;
				onChanged();
				return this;
			}

			public Builder clearPushId() {
				pushId_ = getDefaultInstance().getPushId();
				onChanged();
				return this;
			}

			public Builder setPushIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				pushId_ = value;
				onChanged();
				return this;
			}

			private Object chatId_ = "";

			public String getChatId() {
				Object ref = chatId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					chatId_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getChatIdBytes() {
				Object ref = chatId_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					chatId_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setChatId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				chatId_ = value;
				onChanged();
				return this;
			}

			public Builder clearChatId() {
				chatId_ = getDefaultInstance().getChatId();
				onChanged();
				return this;
			}

			public Builder setChatIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				chatId_ = value;
				onChanged();
				return this;
			}

			private Object chatPwd_ = "";

			public String getChatPwd() {
				Object ref = chatPwd_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					chatPwd_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getChatPwdBytes() {
				Object ref = chatPwd_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					chatPwd_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setChatPwd(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				chatPwd_ = value;
				onChanged();
				return this;
			}

			public Builder clearChatPwd() {
				chatPwd_ = getDefaultInstance().getChatPwd();
				onChanged();
				return this;
			}

			public Builder setChatPwdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				LoginOuterClass.Login.checkByteStringIsUtf8(value);

				chatPwd_ = value;
				onChanged();
				return this;
			}

			/**
			 * Ignores the given set and returns this, so builders keep no unknown fields either,
			 * which matches getUnknownFields returning the empty set.
			 */
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			/**
			 * Likewise discards the given set and returns this.
			 */
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}
		}

		/**
		 * All-empty instance built by the no-arg constructor; newBuilder, toBuilder and mergeFrom
		 * compare against it by identity.
		 */
		private static final Login DEFAULT_INSTANCE = new Login();

		public static Login getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Single shared parser. parsePartialFrom runs the stream constructor, and AbstractParser
		 * supplies the parseFrom and parseDelimitedFrom overloads used above.
		 */
		private static final Parser<Login> PARSER = new AbstractParser<Login>() {
			public LoginOuterClass.Login parsePartialFrom(CodedInputStream input,
			                                              ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new LoginOuterClass.Login(input, extensionRegistry);
			}
		};

		public static Parser<Login> parser() {
			return PARSER;
		}

		public Parser<Login> getParserForType() {
			return PARSER;
		}

		public Login getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
	}

	/**
	 * Set once by the static initializer and read by both getDescriptor methods and by the
	 * accessor-table lookups.
	 */
	private static final Descriptors.Descriptor internal_static_com_evvaza_hepos_proto_Login_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_evvaza_hepos_proto_Login_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned by the callback during the static initializer below; it stays null until that
	 * callback runs.
	 */
	private static Descriptors.FileDescriptor descriptor;

	// Build the file descriptor from the serialized Login.proto before resolving the message descriptor.
	static {
		// Callback that internalBuildGeneratedFileFrom invokes with the finished root descriptor.
		// Storing it here is what makes getDescriptor return non-null afterwards, and returning
		// null supplies no extension registry.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				return null;
			}
		};
		// Serialized descriptor data. Its field numbers and types must stay in step with the tags
		// that the constructor, writeTo and getSerializedSize use.
		String[] descriptorData = {"\n\013Login.proto\022\026com.evvaza.hepos.proto\"\214\001\n\005Login\022\020\n\busername\030\001 \001(\t\022\020\n\bpassword\030\002 \001(\t\022\016\n\006client\030\003 \001(\t\022\013\n\003key\030\004 \001(\t\022\016\n\006userid\030\005 \001(\t\022\017\n\007push_id\030\006 \001(\t\022\017\n\007chat_id\030\007 \001(\t\022\020\n\bchat_pwd\030\b \001(\tb\006proto3"};

		// The empty dependency array means this descriptor imports no other file.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		// Index 0 is the first message type in the file; this lookup relies on the callback having
		// just set descriptor.
		internal_static_com_evvaza_hepos_proto_Login_descriptor = getDescriptor().getMessageTypes().get(0);
		// The names are the camel-case stems of the accessor methods, which the table later finds
		// by reflection, such as getUsername and setUsername. Their order must follow field
		// numbers 1 to 8.
		internal_static_com_evvaza_hepos_proto_Login_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_evvaza_hepos_proto_Login_descriptor, new String[]{"Username", "Password", "Client", "Key", "Userid", "PushId", "ChatId", "ChatPwd"});
	}
}
