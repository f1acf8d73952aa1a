<html><body>
<h1>Your order</h1>
<p>Size: ${theOrder.size}</p>
<p>Beef: ${theOrder.beef}</p>
<p>Mushrooms: ${theOrder.mushrooms}</p>
<p>Sausage: ${theOrder.sausage}</p>
<p>Name: ${theOrder.name}</p>
<p>Address: ${theOrder.address}</p>
<p>Phone: ${theOrder.phone}</p>
<a href="index.jsp">Order another</a>
</body></html>
